package zenrorex.fakechat.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import unnamed.ChatDatabase;
import unnamed.ChatsAdapter;

import zenrorex.fakechat.R;
import zenrorex.fakechat.all_activities.CallPage;
import zenrorex.fakechat.model.ChatsResult;

/**
 * Lists the saved chats as call contacts. A tap opens CallPage with that chat's name and photo.
 */
public class Calls extends Fragment {

    private ListView callsListView;
    private List<ChatsResult> chatsList;
    private ChatsAdapter adapter;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.calls, container, false);
        callsListView = rootView.findViewById(R.id.calls_listView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so chats created or edited elsewhere appear on return.
        chatsList = ChatDatabase.getInstance(getContext()).getChats();
        adapter = new ChatsAdapter(getActivity(), chatsList);
        callsListView.setAdapter(adapter);
        callsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The same extras ChatPage's phone icon sends; ProfilePhoto is only added when set.
                Bundle extras = new Bundle();
                Intent callPage = new Intent(getActivity(), CallPage.class);
                extras.putString("Name", chatsList.get(i).getName());
                if (chatsList.get(i).getPhoto() != null)
                    extras.putString("ProfilePhoto", chatsList.get(i).getPhoto());
                callPage.putExtras(extras);
                startActivity(callPage);
            }
        });
    }
}
