/*
 * Shows the filter words as plain text rows whose positions match mWords, so a tapped row maps
 * straight back to its FilterWord. The listener is read at tap time, so it may be set before or
 * after showing.
 */
package com.quanovex.uni_advert_pangolin.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.quanovex.uni_advert_pangolin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own dislike dialog: lists the ad's filter words, and a pick tells the listener and
 * closes the dialog.
 */
public class DislikeDialog extends TTDislikeDialogAbstract {
    private final List<FilterWord> mWords;
    private OnDislikeItemClick mOnDislikeItemClick;

    public DislikeDialog(Context context, List<FilterWord> words) {
        super(context);
        // Kept as given, not copied, and read in onCreate and on every tap.
        mWords = words;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_dislike_custom);
        List<String> names = new ArrayList<>();
        for (FilterWord word : mWords) {
            names.add(word.getName());
        }
        ListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (mOnDislikeItemClick != null) {
                mOnDislikeItemClick.onItemClick(mWords.get(position));
            }
            // Closes on every pick, with or without a listener.
            dismiss();
        });
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
