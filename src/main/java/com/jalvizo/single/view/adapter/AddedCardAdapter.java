/*
 * Shows saved payment cards, one row each with a masked number, a card-type name, a delete icon
 * and a selection arrow. Rows are built from addCardModalList by position. Tapping an arrow stores
 * that position in selected_card and redraws every row, so only one arrow is filled at a time. A
 * delete tap passes the row position to the hosting CardList_Activity, so the adapter must be
 * created with that activity as its context.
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
import com.jalvizo.single.domain.model.AddCardModal;
import com.jalvizo.single.view.activity.CardList_Activity;

import java.util.List;

public class AddedCardAdapter extends RecyclerView.Adapter<AddedCardAdapter.AddCardHolder>{
    private Context context;
    private List<AddCardModal>addCardModalList;
    /**
     * Position of the chosen row, or -1 when none is chosen; it is public so the host can read
     * which card was picked.
     */
    public int  selected_card=-1;

    public AddedCardAdapter(Context context, List<AddCardModal> addCardModalList) {
        this.context = context;
        this.addCardModalList = addCardModalList;
    }
    /**
     * Replaces the backing list wholesale and redraws every row; no card is chosen afterwards.
     */
    public void  update_data(List<AddCardModal> modallist ){
        this.addCardModalList = modallist;
        selected_card = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AddCardHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the row's root layout attributes are not resolved against
        // the list.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_added_card, null);
        return new AddCardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddCardHolder addCardHolder, int position) {
        String card_num= addCardModalList.get(position).getCard();

        // mask all but the first two and last two digits
        StringBuilder card_str_num= new StringBuilder(card_num);
        // Masks from index 2 up to length-3: "1234567890123456" becomes "12************56", while
        // numbers of four characters or fewer are shown unmasked.
        for(int i = 2;i<card_str_num.length()-2;i++){
            card_str_num.setCharAt(i,'*');
        }
        String display_card_num= card_str_num.toString();
        addCardHolder.cardNumTxt.setText(display_card_num);


        // Rows whose pay method is "0" or empty show no name.
        if(!addCardModalList.get(position).getPay_method().equals("0")&&!addCardModalList.get(position).getPay_method().equals("")){

            String cardnmae= getCardValue(addCardModalList.get(position).getPay_method());
            addCardHolder.cardNameTxt.setText(cardnmae);
        }else{
            addCardHolder.cardNameTxt.setText("");
        }

        // The position is captured at bind time, and the cast throws ClassCastException if the
        // context is any other activity.
        addCardHolder.cancelImg.setOnClickListener(v->{
            ((CardList_Activity)context).delete_carddialog(position);

        });
        if(selected_card==position){
            addCardHolder.selection.setImageResource(R.drawable.right_arrow_2x);
        }else{
            addCardHolder.selection.setImageResource(R.drawable.empty_right_arrow);
        }
        addCardHolder.selection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rebinding every row is what turns the previously chosen row back to the empty
                // arrow.
                selected_card =position;
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return addCardModalList.size();
    }

    public class AddCardHolder extends RecyclerView.ViewHolder{
        ImageView cancelImg,selection;
        TextView cardNumTxt,cardNameTxt;
        public AddCardHolder(@NonNull View itemView) {
            super(itemView);
            cardNumTxt = itemView.findViewById(R.id.card_num_txt);
            cardNameTxt = itemView.findViewById(R.id.card_name_txt);
            selection = itemView.findViewById(R.id.selection);
            cancelImg = itemView.findViewById(R.id.cancel_img);
        }
    }

    /**
     * Maps a pay-method code to its display name; any code not in the switch gives an empty name.
     */
    private String getCardValue(String  paymethod){
        String cardnmae="";

        switch (paymethod){

            case "2":cardnmae = "Visa Deposit";break;
            case "1":cardnmae = "Master Card Credit";break;
            case "168":cardnmae = "Master Card Debit";break;
            case "167":cardnmae = "Visa Debit";break;
            case "73":cardnmae = "Maestro";break;
            case "113":cardnmae = "AMEX";break;
            case "3":cardnmae = "Diners";break;
        }
        return cardnmae;
    }


}
