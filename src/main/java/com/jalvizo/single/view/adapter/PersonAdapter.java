/*
 * Fills a picker dialog in the table booking flow with one text row per choice: mad_key values,
 * person counts, time_key slots, or room tables with their seat limits. Which of these is shown
 * depends on the static TableBookingActivity.tagId (1, 3, 5 or 6). getItemCount, rowText and each
 * click all read tagId anew, so it must match the data source given to the constructor and stay
 * unchanged while the dialog is open. A tap reports the chosen text and position through
 * OnRecyclerText and then closes the dialog.
 */
package com.jalvizo.single.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.constant.OnRecyclerText;
import com.jalvizo.single.domain.model.RoomTableInfo;
import com.jalvizo.single.view.activity.TableBookingActivity;

import java.util.List;
import java.util.Map;

public class PersonAdapter extends RecyclerView.Adapter<PersonAdapter.PersonHolder> {
    private Context context;
    private Dialog dialog;
    private OnRecyclerText onRecyclerText;
    private LayoutInflater layoutInflater;
    private int[] person;
    /**
     * Tag 1 reads the "mad_key" list from this map and tag 5 reads "time_key", so both come from
     * the same map.
     */
    private Map<String, List<String>> madsData;
    /**
     * Holds only the most recently created holder, since it is overwritten on every create.
     */
    private PersonHolder personHolder;
    private List<RoomTableInfo> roomTableInfos;

    /**
     * Each constructor sets one of person, madsData or roomTableInfos and leaves the other two
     * null. Only the tags that read the source that was set can be shown without a null access.
     */
    public PersonAdapter(Context context, int[] person, Dialog dialog, OnRecyclerText onRecyclerText) {
        this.context = context;
        this.person = person;
        this.dialog = dialog;
        // Ids are stable because getItemId returns the position, which is unique within the list.
        setHasStableIds(true);

        this.onRecyclerText = onRecyclerText;
        layoutInflater = LayoutInflater.from(context);
    }

    public PersonAdapter(Context context, Map<String, List<String>> data, Dialog dialog, OnRecyclerText onRecyclerText) {
        this.context = context;
        this.madsData = data;
        this.dialog = dialog;
        setHasStableIds(true);

        this.onRecyclerText = onRecyclerText;
        layoutInflater = LayoutInflater.from(context);
    }

    public PersonAdapter(Context context, List<RoomTableInfo> data, Dialog dialog, OnRecyclerText onRecyclerText) {
        this.context = context;
        this.roomTableInfos = data;
        this.dialog = dialog;
        setHasStableIds(true);

        this.onRecyclerText = onRecyclerText;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public PersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_person, parent, false);
        personHolder = new PersonHolder(view);
        return personHolder;
    }


    @Override
    public void onBindViewHolder(final PersonHolder holder, final int position) {
        String data = rowText(position);
        holder.textView.setText(data);

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // tagId tells which data set the dialog is listing
                switch (TableBookingActivity.tagId) {
                    case 1:
                        holder.textView.setText(String.valueOf(madsData.get("mad_key").get(position)));

                        onRecyclerText.onRecyclerValues(String.valueOf(madsData.get("mad_key").get(position)), position);
                        break;
                    case 3:
                        // Sends the chosen count; for example, person {1, 2, 4} and a tap on row 2
                        // send "4".
                        onRecyclerText.onRecyclerValues(String.valueOf(person[position]), position);
                        break;
                    case 5:

                        // On the current date a slot is accepted only if compareTiming returns
                        // true for the current time and that slot. On any other date every slot is
                        // accepted.
                        String serverTime = ConstantMethods.currentTime();
                        String selectedTime = String.valueOf(madsData.get("time_key").get(position));
                        boolean isFutureTime = ConstantMethods.compareTiming(serverTime, selectedTime);
                        if (ConstantMethods.isItCurrentDate) {
                            if (!isFutureTime) {
                                // The dialog is still dismissed below, so the user must reopen it
                                // to pick again.
                                Toast.makeText(context, "Select future time", Toast.LENGTH_SHORT).show();
                            } else {
                                holder.textView.setText(String.valueOf(madsData.get("time_key").get(position)));
                                onRecyclerText.onRecyclerValues(String.valueOf(madsData.get("time_key").get(position)), position);
                            }

                        } else {
                            holder.textView.setText(String.valueOf(madsData.get("time_key").get(position)));
                            onRecyclerText.onRecyclerValues(String.valueOf(madsData.get("time_key").get(position)), position);
                        }
                        break;

                    case 6:

                        String table = "(" + roomTableInfos.get(position).getTable_name() + ") Limit "
                                + roomTableInfos.get(position).getTable_no_of_seats();
                        holder.textView.setText(table);
                        onRecyclerText.onRecyclerValues(table, position);

                        break;
                }
                // Runs for every tag, including a rejected time and a tag with no case.
                dialog.dismiss();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Must use the same tag cases as rowText and onClick; other tags, and a list
        // whose reply has not arrived, show an empty list.
        switch (TableBookingActivity.tagId) {
            case 1:
                return madsData.get("mad_key") == null ? 0 : madsData.get("mad_key").size();

            case 3:
                return person.length;

            case 5:
                return madsData.get("time_key") == null ? 0 : madsData.get("time_key").size();
            case 6:
                return roomTableInfos == null ? 0 : roomTableInfos.size();

            default:
                return 0;
        }
    }

    /**
     * Builds each row's label from the source for the current tag. getItemCount returns 0 when the
     * tag's list is null, so this is not called for a missing list.
     */
    private String rowText(int position) {
        switch (TableBookingActivity.tagId) {
            case 1:
                return String.valueOf(madsData.get("mad_key").get(position));

            case 3:
                return String.valueOf(person[position]);

            case 5:
                return String.valueOf(madsData.get("time_key").get(position));
            case 6:
                // For example, a table named "A1" with 4 seats gives "(A1) Limit 4".
                return "(" + roomTableInfos.get(position).getTable_name() + ") Limit "
                        + roomTableInfos.get(position).getTable_no_of_seats();

            default:
                return "";
        }
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position gives every row its own view type, so a holder is never handed to
        // a different position.
        return position;
    }

    public static class PersonHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public PersonHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.person_text);
        }
    }

}
