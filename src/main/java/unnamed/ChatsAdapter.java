package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zenrorex.fakechat.R;
import zenrorex.fakechat.model.ChatsResult;
import zenrorex.fakechat.utils.CircleImageView;

/**
 * One chats_row per saved chat: photo, name, status, change date, and the unread badge when the
 * chat's isRead flag is 1.
 */
public class ChatsAdapter extends BaseAdapter {

    private final Context context;
    private final List<ChatsResult> chats;

    public ChatsAdapter(Context context, List<ChatsResult> chats) {
        this.context = context;
        this.chats = chats;
    }

    @Override
    public int getCount() {
        return chats.size();
    }

    @Override
    public Object getItem(int position) {
        return chats.get(position);
    }

    /**
     * The chat's database id.
     */
    @Override
    public long getItemId(int position) {
        return chats.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.chats_row, parent, false);
        }
        ChatsResult chat = chats.get(position);

        CircleImageView photoView = (CircleImageView) row.findViewById(R.id.row_photo);
        // A chat without a photo shows the default avatar.
        if (chat.getPhoto() != null) {
            photoView.setImageBitmap(ImageUtils.decodeSampledBitmap(chat.getPhoto(), 100, 100));
        } else {
            photoView.setImageResource(R.drawable.avatar);
        }
        ((TextView) row.findViewById(R.id.row_name)).setText(chat.getName());
        ((TextView) row.findViewById(R.id.row_status)).setText(chat.getStatus());
        ((TextView) row.findViewById(R.id.row_date)).setText(chat.getChangeDate());
        // isRead 1 marks the chat unread, which shows the badge.
        row.findViewById(R.id.row_unread).setVisibility(chat.getIsRead() == 1 ? View.VISIBLE : View.GONE);
        return row;
    }
}
