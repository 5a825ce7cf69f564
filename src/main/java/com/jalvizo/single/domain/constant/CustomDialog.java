package com.jalvizo.single.domain.constant;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvizo.single.domain.model.RoomTableInfo;
import com.jalvizo.single.view.adapter.PersonAdapter;

import java.util.List;
import java.util.Map;

/**
 * A picker dialog: a title over a list of values shown by PersonAdapter. The adapter reports the
 * picked value to the OnRecyclerText callback and closes this dialog. Which of the data sets it
 * lists follows TableBookingActivity.tagId, as PersonAdapter explains.
 */
public class CustomDialog extends Dialog {

    /**
     * Lists the values of a map of string lists, e.g. rooms or time slots.
     */
    public CustomDialog(Context context, String title, Map<String, List<String>> data, OnRecyclerText onRecyclerText) {
        super(context);
        setUpView(title, new PersonAdapter(context, data, this, onRecyclerText));
    }

    /**
     * Lists numbers, e.g. party sizes.
     */
    public CustomDialog(Context context, String title, int[] data, OnRecyclerText onRecyclerText) {
        super(context);
        setUpView(title, new PersonAdapter(context, data, this, onRecyclerText));
    }

    /**
     * Lists a room's tables.
     */
    public CustomDialog(Context context, String title, List<RoomTableInfo> data, OnRecyclerText onRecyclerText) {
        super(context);
        setUpView(title, new PersonAdapter(context, data, this, onRecyclerText));
    }

    private void setUpView(String title, PersonAdapter adapter) {
        Context context = getContext();
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(0, 0, 0, padding / 2);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
