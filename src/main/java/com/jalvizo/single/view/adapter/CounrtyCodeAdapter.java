/*
 * Lists country dialing codes for picking, using a map of two parallel lists keyed "code_key" and
 * "name_key" that are read at the same index for each row. The row count comes from the name list,
 * so the code list must be at least as long. Tapping a row returns "+code-name" to the caller as
 * RESULT_OK and closes the screen, so the context must be an Activity started for a result.
 */
package com.jalvizo.single.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvizo.single.R;
import com.jalvizo.single.view.activity.SignUpActivity;

import java.util.List;
import java.util.Map;

public class CounrtyCodeAdapter extends RecyclerView.Adapter<CounrtyCodeAdapter.CounrtHolder>  {
    private Context context;
    private Map<String, List<String>> countryLists;
    private LayoutInflater layoutInflater;
    /**
     * Holds only the most recently created holder.
     */
    private CounrtHolder counrtHolder;
    public CounrtyCodeAdapter(Context context, Map<String,List<String>> countryLists){
        this.context= context;
        this.countryLists= countryLists;
        layoutInflater= LayoutInflater.from(context);
        // Stable ids are simply the positions returned by getItemId.
        setHasStableIds(true);
    }

    @Override
    public CounrtHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.country_code_adptr, parent, false);
        counrtHolder = new CounrtHolder(view);
        return counrtHolder;
    }

    @Override
    public void onBindViewHolder(CounrtHolder holder, int i) {
         final String cCode=  "+"+countryLists.get("code_key").get(i);
         final String cName= countryLists.get("name_key").get(i);
        holder.cCode.setText(cCode);
        holder.cName.setText(countryLists.get("name_key").get(i));


        holder.completeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(context, SignUpActivity.class);
                // A code of "1" and the name "Canada" send "+1-Canada" under "send_code_key".
                intent.putExtra("send_code_key",cCode+"-"+cName);
                ((Activity)context).setResult(Activity.RESULT_OK,intent);
                ((Activity)context).finish();
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is never reused for a different
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return countryLists.get("name_key").size();
    }

    public static class CounrtHolder  extends RecyclerView.ViewHolder {
      TextView cCode,cName;
      LinearLayout completeView;
        public CounrtHolder(View itemView) {
            super(itemView);
            cCode= itemView.findViewById(R.id.c_code);
            cName= itemView.findViewById(R.id.c_name);
            completeView= itemView.findViewById(R.id.complete_view);
        }
    }
}
