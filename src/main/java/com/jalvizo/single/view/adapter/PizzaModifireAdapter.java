/*
 * Shows one pizza option list, sizes, bases or toppings as chosen by the type string, with each
 * price shown tax-included to two decimals. Size and base lists are single-choice, tracked by
 * selected_pos, while toppings are multi-choice, tracked as row positions in selected and seeded
 * from default_toppings. Every tap changes that shared state and calls notifyDataSetChanged, so
 * all rows rebind and redraw their check icons from it.
 */
package com.jalvizo.single.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvizo.single.R;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.model.PizzaBaseModel;
import com.jalvizo.single.domain.model.PizzaMdModal;
import com.jalvizo.single.domain.model.PizzaToppingModel;
import com.jalvizo.single.view.activity.DishesActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class PizzaModifireAdapter extends RecyclerView.Adapter<PizzaModifireAdapter.PizzaModHolder> {
    private LayoutInflater layoutInflater;
    private Context context;
    private List Modals;
    /**
     * For size and base, the index of the highlighted row; starting at 0 highlights the first row
     * until another is tapped. Topping binds reset it to -1.
     */
    public int selected_pos = 0;
    /**
     * Row positions, not topping ids, of the chosen toppings; for size and base a lone 0 is added
     * on bind but never read for drawing.
     */
    public ArrayList<Integer> selected;
    String type = "";

    /**
     * Topping ids compared with each row's getPizza_topping_id to pick the rows selected on their
     * first bind.
     */
    ArrayList<String> default_toppings;
    /** Positions already bound once, so defaults are pre-selected only on a row's first bind. */
    private final HashSet<Integer> bound = new HashSet<>();

    public PizzaModifireAdapter(Context context, List Modals,String type,ArrayList<String> default_toppings) {
        this.context = context;
        this.Modals = Modals;
        this.type = type;
        this.default_toppings = default_toppings;
        selected_pos = 0;
        selected = new ArrayList<>();
        layoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public PizzaModifireAdapter.PizzaModHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.adapter_pizza_modifires, null);
        return new PizzaModifireAdapter.PizzaModHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PizzaModifireAdapter.PizzaModHolder holder, final int position) {
        // A type other than the three names sets no text here and falls into the multi-choice
        // branch below.
        if(type.equals("size")){

            if(selected.size()<1){selected.add(0);}
            PizzaMdModal modal = (PizzaMdModal) Modals.get(position);
                        holder.itemName.setText(modal.getSize());
                        // The price string is parsed as a float, so a non-numeric price throws
                        // NumberFormatException; the tax-included total is shown with two
                        // decimals, e.g. 9.5 shows as "9.50".
                        double totalPrice = ConstantMethods.taxPlsActualPrice(Float.parseFloat(modal.getPrice()), DishesActivity.totalTax);
                        holder.ammount.setText(String.format("%.2f", totalPrice));

        }
        else  if(type.equals("base")){

            if(selected.size()<1){selected.add(0);}
            PizzaBaseModel modal = (PizzaBaseModel) Modals.get(position);
                        holder.itemName.setText(modal.getName());
                        double totalPrice = ConstantMethods.taxPlsActualPrice(Float.parseFloat(modal.getPrice()), DishesActivity.totalTax);
                        holder.ammount.setText(String.format("%.2f",totalPrice));

        }
        else  if(type.equals("topping")){
            selected_pos = -1;
            PizzaToppingModel modal = (PizzaToppingModel) Modals.get(position);
                        holder.itemName.setText(modal.getName());
                        double totalPrice = ConstantMethods.taxPlsActualPrice(Float.parseFloat(modal.getPrice()), DishesActivity.totalTax);
                        holder.ammount.setText(String.format("%.2f", totalPrice));

                        // Pre-selects default toppings the first time a row binds only, so a default
                        // the user deselected stays off when that row binds again.
                        if (bound.add(position)&&!selected.contains(position)&&default_toppings.contains(modal.getPizza_topping_id())) {
                            selected.add(position);
                        }

        }


        // Size and base: the row whose position equals selected_pos gets the filled arrow; tapping
        // the icon or the row moves selected_pos there and rebinds every row, so the old row's
        // arrow empties.
        if(type.equals("size") || type.equals("base")){

                if(selected_pos == position){
                    holder.check.setImageResource(R.drawable.right_arrow_2x);
                }
                else{
                    holder.check.setImageResource(R.drawable.empty_right_arrow);
                }
                holder.check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selected_pos = position;
                        notifyDataSetChanged();
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selected_pos = position;
                        notifyDataSetChanged();
                    }
                });

        }
        else {
            selected_pos = -1;

                if(selected.contains(position)){
                    holder.check.setImageResource(R.drawable.right_arrow_2x);
                }
                else{
                    holder.check.setImageResource(R.drawable.empty_right_arrow);
                }
                // Toggles this row. Integer.valueOf makes remove drop the value; remove with a
                // plain int would delete by index, e.g. the fourth entry instead of the entry 3.
                holder.check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!selected.contains(position)) {
                            selected.add(position);
                            notifyDataSetChanged();
                        } else {
                            selected.remove(Integer.valueOf(position));
                            notifyDataSetChanged();
                        }

                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same toggle as the icon, removing at the index found by indexOf; the
                        // index > -1 check skips removal when the position is absent.
                        if (!selected.contains(position)) {
                            selected.add(position);
                            notifyDataSetChanged();
                        } else {
                            int index = selected.indexOf(position);
                            if (index > -1){
                                selected.remove(index);
                                notifyDataSetChanged();

                            }
                        }

                    }
                });
            }
    }

    @Override
    public int getItemCount() {
        // The list must hold the model class matching type, or the cast in onBindViewHolder throws
        // ClassCastException.
        return Modals.size();
    }

    class PizzaModHolder extends RecyclerView.ViewHolder {

        TextView itemName, ammount;
        ImageView check;

        PizzaModHolder(@NonNull View itemView) {
            super(itemView);
            itemName = itemView.findViewById(R.id.item);
            ammount = itemView.findViewById(R.id.amount);
            check = itemView.findViewById(R.id.selection);

        }
    }

}
