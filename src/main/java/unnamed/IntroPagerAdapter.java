package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenrorex.fakechat.info_pager.ModelObject;

/**
 * One intro page per ModelObject entry, in declaration order. Each page is its entry's layout and
 * its title is the entry's title string.
 */
public class IntroPagerAdapter extends PagerAdapter {

    private final Context context;

    public IntroPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ModelObject page = ModelObject.values()[position];
        View layout = LayoutInflater.from(context).inflate(page.getLayoutResId(), container, false);
        container.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return ModelObject.values().length;
    }

    /**
     * The object returned by instantiateItem is the page view itself.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(ModelObject.values()[position].getTitleResId());
    }
}
