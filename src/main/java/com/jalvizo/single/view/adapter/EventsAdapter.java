/*
 * Lists events, each row showing a title, a subtitle, a date range and an image loaded with Glide
 * from the event's URL. Tapping anywhere on a row opens EventDetailActivity with that event's
 * model attached as the "event_data" extra. The list given to the constructor is read directly by
 * position for both binding and the count.
 */
package com.jalvizo.single.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvizo.single.R;
import com.jalvizo.single.domain.model.EventsModal;
import com.jalvizo.single.view.activity.EventDetailActivity;

import java.util.List;

public class EventsAdapter extends RecyclerView.Adapter<EventsAdapter.EventHolder> {
    /**
     * Holds only the most recently created holder.
     */
    private EventHolder eventHolder;
    private LayoutInflater layoutInflater;
    private Context context;
    private List<EventsModal> eventsModals;

    public EventsAdapter(Context context, List<EventsModal> eventsModals) {
        this.context = context;
        this.eventsModals = eventsModals;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public EventHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_events, parent, false);
        eventHolder =  new EventHolder(view);
        return eventHolder;
    }

    @Override
    public void onBindViewHolder(EventHolder holder, int i) {
        holder.titleTxt.setText(eventsModals.get(i).getTitle());
        holder.subTitleTxt.setText(eventsModals.get(i).getSubTitle());
        // The start and end dates are joined as "start to end".
        holder.dateTxt.setText(eventsModals.get(i).getDate()+" to "+eventsModals.get(i).getDateEnd());

        Glide.with(context)
                .load(eventsModals.get(i).getImgUrl())
                .into(holder.evntImg);

        holder.fullView.setOnClickListener(v->{
            Intent intent =new Intent(context,EventDetailActivity.class);
            // The model travels as an extra, so EventsModal must be a type putExtra accepts, such
            // as Serializable or Parcelable; i is the position captured when the row was bound.
            intent.putExtra("event_data",eventsModals.get(i));
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return eventsModals.size();
    }

    public class EventHolder extends RecyclerView.ViewHolder{
        TextView titleTxt,subTitleTxt,dateTxt;
        CoordinatorLayout fullView;
        ImageView evntImg;
        public EventHolder(View itemView) {
            super(itemView);
            titleTxt = itemView.findViewById(R.id.title_txt);
            subTitleTxt = itemView.findViewById(R.id.sub_title_txt);
            dateTxt = itemView.findViewById(R.id.date_txt);
            evntImg = itemView.findViewById(R.id.evnt_img);
            fullView = itemView.findViewById(R.id.full_view);
        }
    }
}
