package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import zenrorex.fakechat.R;

/**
 * One message_row per message of a chat. My messages (sentFlag 0) sit on the right in a green
 * bubble with their ticks; received ones sit on the left in a white bubble without ticks. The list
 * is used as given, so items added to it show after notifyDataSetChanged.
 */
public class MessageListAdapter extends BaseAdapter {

    private final Context context;
    private final List<ChatMessage> messages;
    private final String textSize;

    /**
     * contactPhotoPath is not shown: message_row has no contact photo. The text size setting is
     * read once here.
     */
    public MessageListAdapter(Context context, List<ChatMessage> messages, String contactPhotoPath) {
        this.context = context;
        this.messages = messages;
        this.textSize = ImageUtils.getPreference(PreferenceManager.getDefaultSharedPreferences(context), "textSize");
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(context).inflate(R.layout.message_row, parent, false);
        }
        ChatMessage message = messages.get(position);

        LinearLayout rowLayout = (LinearLayout) row.findViewById(R.id.msg_row);
        LinearLayout bubble = (LinearLayout) row.findViewById(R.id.msg_bubble);
        TextView textView = (TextView) row.findViewById(R.id.msg_text);
        ImageView photoView = (ImageView) row.findViewById(R.id.msg_photo);
        TextView voiceView = (TextView) row.findViewById(R.id.msg_voice);
        TextView timeView = (TextView) row.findViewById(R.id.msg_time);
        ImageView ticksView = (ImageView) row.findViewById(R.id.msg_ticks);

        if (message.getSentFlag() == 0) {
            rowLayout.setGravity(Gravity.END);
            bubble.setBackgroundResource(R.drawable.green_bubble_right);
            ticksView.setVisibility(View.VISIBLE);
            // Same icons as EditChatMessage.updateForwardStatusIcon.
            if (message.getForwardState() == 0) {
                ticksView.setImageResource(R.drawable.v_2_blues);
            } else if (message.getForwardState() == 1) {
                ticksView.setImageResource(R.drawable.v_2_gray);
            } else if (message.getForwardState() == 2) {
                ticksView.setImageResource(R.drawable.v_1_gray);
            }
        } else {
            rowLayout.setGravity(Gravity.START);
            bubble.setBackgroundResource(R.drawable.white_bubble_left);
            ticksView.setVisibility(View.GONE);
        }

        // Rows are reused, so every view's visibility is set for each type.
        if (message.getType() == 1) {
            textView.setVisibility(View.GONE);
            voiceView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            photoView.setImageBitmap(ImageUtils.decodeSampledBitmap(message.getPhotoPath(), 300, 300));
        } else if (message.getType() == 2) {
            textView.setVisibility(View.GONE);
            photoView.setVisibility(View.GONE);
            voiceView.setVisibility(View.VISIBLE);
            // A voice message holds its duration text in voicePath.
            voiceView.setText(message.getVoicePath());
        } else {
            photoView.setVisibility(View.GONE);
            voiceView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            textView.setText(message.getText());
        }
        // An empty setting keeps the layout's text size; otherwise the value is in sp.
        if (!textSize.isEmpty()) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(textSize));
        }

        timeView.setText(new SimpleDateFormat("HH:mm").format(new Date(Long.valueOf(message.getTimestamp()))));
        return row;
    }
}
