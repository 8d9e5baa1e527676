/*
 * Shows the stored chat profiles in a list that is reloaded from ChatDatabase each time the
 * fragment resumes. From the list the user can open a chat, create a profile, or use a long-press
 * dialog to delete an entry, toggle its read state or edit it. onCreate builds an interstitial ad
 * and starts loading it. Opening a chat or using the floating button also shows that ad if one is
 * loaded, and closing the ad requests the next one. onCreateView must run before onResume, because
 * onResume fills the ListView and empty-state text found there. loadChats replaces chatsList and
 * adapter together, so position-based lookups in the handlers match the rows on screen.
 */
package zenrorex.fakechat.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import unnamed.AdLoadRequest;
import unnamed.ChatDatabase;
import unnamed.ChatsAdapter;
import unnamed.FullScreenAd;
import unnamed.FullScreenAdListener;

import zenrorex.fakechat.R;
import zenrorex.fakechat.all_activities.ChatPage;
import zenrorex.fakechat.all_activities.CreateChatProfile;
import zenrorex.fakechat.all_activities.EditProfile;
import zenrorex.fakechat.model.ChatsResult;

public class Chats extends Fragment{

    private FloatingActionButton fab;
    private ChatDatabase chatDb;
    private List<ChatsResult> chatsList;
    private ListView chatsListView;
    private ChatsAdapter adapter;
    private TextView emptyText;
    private View rootView;
    /**
     * Created and first loaded in onCreate. Its listener reloads it after each close, so one
     * instance serves the fragment's lifetime.
     */
    private FullScreenAd interstitialAd;

    /**
     * Builds the ad with the unit id from string resources. Only the close callback does anything,
     * and it chains a new load.
     */
    private FullScreenAd createInterstitialAd() {
        FullScreenAd interstitialAd = new FullScreenAd(getContext());
        interstitialAd.setUnitId(getString(R.string.interstitial_full_screen));
        interstitialAd.setListener(new FullScreenAdListener() {
            @Override
            public void onAdOpened() {
            }
            @Override
            public void onAdLoaded() {  }

            // Load the next ad once this one is closed
            @Override
            public void onAdClosed() {
                requestAd();
            }
        });

        return interstitialAd;
    }

    private void requestAd() {
        AdLoadRequest adRequest = new AdLoadRequest.Builder().build();
        interstitialAd.load(adRequest);
    }

    /**
     * Does nothing when no ad has finished loading, so the navigation that calls it goes ahead
     * without an ad.
     */
    private void showAd() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = createInterstitialAd();
        requestAd();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.chats, container, false);
        chatsListView = rootView.findViewById(R.id.chats_listView);
        emptyText = rootView.findViewById(R.id.notProfile);
        // The empty-state text doubles as a button to create the first profile. Unlike the
        // floating button, it shows no ad.
        emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createChatProfile();
            }
        });
        fab = rootView.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), CreateChatProfile.class));
                showAd();
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The database lookup, loading and listeners live here rather than in onCreateView, so the
        // list is re-read each time the fragment returns to the foreground.
        chatDb = ChatDatabase.getInstance(getContext());
        loadChats();
        // The same six extras keys are sent to EditProfile below, so both screens receive a
        // profile in one shape.
        chatsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle args = new Bundle();
                Intent chatPage = new Intent(getActivity(), ChatPage.class);
                args.putInt("PID", chatsList.get(i).getId());
                args.putString("Name", chatsList.get(i).getName());
                args.putString("ProfilePhoto", chatsList.get(i).getPhoto());
                args.putInt("isOnline", chatsList.get(i).getIsOnline());
                args.putInt("isTyping", chatsList.get(i).getIsTyping());
                args.putString("Status", chatsList.get(i).getStatus());
                chatPage.putExtras(args);
                startActivity(chatPage);
                showAd();
            }
        });
        chatsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int position, long l) {
                new MaterialDialog.Builder(getActivity())
                        .title(getString(R.string.options))
                        .positiveText(getString(R.string.delete))
                        .positiveColorRes(R.color.colorPrimary)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Each action first clears the old list, which the current adapter
                                // still holds. loadChats then reads the database again and
                                // installs a new list and adapter.
                                chatDb.deleteChat(chatsList.get(position).getId());
                                chatsList.clear();
                                loadChats();
                            }
                        })
                        .negativeText((chatsList.get(position).getIsRead() == 1) ? getString(R.string.read) : getString(R.string.unread))
                        .negativeColorRes(R.color.colorPrimary)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // Toggles the flag: 1 is stored as 0, and any other value,
                                // including 0, is stored as 1.
                                chatDb.setReadStatus(chatsList.get(position).getId(), (chatsList.get(position).getIsRead() == 1) ? 0 : 1);
                                chatsList.clear();
                                loadChats();
                            }
                        })
                        .neutralText(getString(R.string.edit))
                        .neutralColorRes(R.color.colorPrimary)
                        .onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Bundle args = new Bundle();
                                Intent editProfile = new Intent(getActivity(), EditProfile.class);
                                args.putInt("PID", chatsList.get(position).getId());
                                args.putString("Name", chatsList.get(position).getName());
                                args.putString("ProfilePhoto", chatsList.get(position).getPhoto());
                                args.putInt("isOnline", chatsList.get(position).getIsOnline());
                                args.putInt("isTyping", chatsList.get(position).getIsTyping());
                                args.putString("Status", chatsList.get(position).getStatus());
                                editProfile.putExtras(args);
                                startActivity(editProfile);
                            }
                        })
                        .show();
                // Returning true consumes the long press, so the normal item click does not also
                // fire.
                return true;
            }
        });
        // adapter is non-null here because loadChats above always assigns it.
        adapter.notifyDataSetChanged();
    }

    private void createChatProfile(){
        startActivity(new Intent(getActivity(), CreateChatProfile.class));
    }
    
    private void loadChats(){
        chatsList = chatDb.getChats();
        adapter = new ChatsAdapter(getActivity(), chatsList);
        chatsListView.setAdapter(adapter);
        // A count of 0 hides the list and shows the clickable empty text instead; otherwise the
        // list is shown and the text hidden.
        if(chatsListView.getCount() == 0){
            chatsListView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.GONE);
            chatsListView.setVisibility(View.VISIBLE);
        }
    }
}
