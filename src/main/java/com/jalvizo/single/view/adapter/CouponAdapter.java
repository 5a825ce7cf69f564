/*
 * Lists coupons, each row showing the coupon name, its promo code, an offer line and a thumbnail
 * loaded with Glide. Tapping a row opens a yes/no prompt through showDialog. Choosing Yes opens a
 * second dialog that repeats the code and offer and shows a QR code built from the coupon's fields
 * plus the member id. That member id is read from CouponCodeActivity's preferences, so the
 * adapter's context must be that activity.
 */
package com.jalvizo.single.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.google.zxing.WriterException;
import com.jalvizo.single.R;
import com.jalvizo.single.databinding.AdapterCouponBinding;
import com.jalvizo.single.domain.constant.ConstantMethods;
import com.jalvizo.single.domain.model.coupon.PointInfoItem;
import com.jalvizo.single.view.activity.CouponCodeActivity;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    private Context context;
    private List<PointInfoItem> data;
    private onEventListener onEventListener;
    private static final int MAX_LINES = 3;


    public CouponAdapter(Context context, List<PointInfoItem>data){
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public CouponAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_coupon, parent, false);
        return new CouponAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CouponAdapter.ViewHolder holder, final int position) {
        // Keeps the holder from being handed to another position, so the Glide callbacks, which
        // capture it, cannot put this coupon's image into another coupon's row.
        holder.setIsRecyclable(false);
        String type = data.get(position).getType();
        String offPercent="";
        // The offer line depends on type: a discount of "10" reads "10 % OFF", and any
        // unrecognised type leaves the line empty.
        if(type.equals("discount")){
            offPercent=data.get(position).getDiscount()+" % OFF";
        }else if(type.equals("amount")){
            offPercent = "Amount: "+data.get(position).getAmount()+" OFF";
        }else if(type.equals("points")){
            offPercent = "Pts: "+data.get(position).getMunchPoints();
        }

        holder.mBinding.name.setText(data.get(position).getCouponName());
        holder.mBinding.promoCode.setText(data.get(position).getCode());
        holder.mBinding.offPercent.setText(offPercent);
        holder.mBinding.item.setOnClickListener(view -> {
            showDialog(position);
        });

        // The thumbnail path is built from the coupon's restaurant id and image file name.
        String url="http://images.example/admin/img/"+data.get(position).getRestaurantId()+"/coupon/thumb/"+ data.get(position).getImage();
        // The placeholder logo shows until the bitmap arrives; both listener methods return false,
        // so Glide still runs its own failure and delivery handling after the progress bar is
        // hidden on error.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.logo_2x)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        holder.mBinding.progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>(100, 150) { // Width and height
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        holder.mBinding.progressBar.setVisibility(View.GONE);
                        holder.mBinding.logo.setImageBitmap(bitmap);
                    }
                });
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    public void setOnEventListener(com.jalvizo.single.view.adapter.CouponAdapter.onEventListener onEventListener) {
        this.onEventListener = onEventListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private AdapterCouponBinding mBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }
    public interface onEventListener {
        void onEventClick(int position, View view);
    }

    /**
     * Builds a borderless, untitled and cancelable dialog showing the coupon at index i, its offer
     * and its QR code.
     */
    private void openDialogForPromoCode(int i) {
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_for_promo_code);
        TextView  promo_txt = dialog.findViewById(R.id.promo_txt);
        TextView  percent_txt = dialog.findViewById(R.id.percent_txt);
        ImageView   cancel_img = dialog.findViewById(R.id.cancel_img);
        ImageView promo_image = dialog.findViewById(R.id.promo_image);
        promo_txt.setText(data.get(i).getCode());
        // The same offer as the row shows: a percentage, an amount or points.
        if(data.get(i).getType().equals("amount")){
            percent_txt.setText("Amount: "+data.get(i).getAmount()+" OFF");
        }else if(data.get(i).getType().equals("points")){
            percent_txt.setText("Pts: "+data.get(i).getMunchPoints());
        }else{
            percent_txt.setText(data.get(i).getDiscount()+"% OFF");
        }

        String text= "";
        String couponId= "Couponid:"+data.get(i).getCouponId();
        String restaurantId= "Restaurant id:"+data.get(i).getRestaurantId();
        // The cast requires the context to be CouponCodeActivity, whose preferences supply the
        // member id.
        String userId= "UserId:"+((CouponCodeActivity)context).myPrefernce.getData("member_id");
        String type_s="Type:"+data.get(i).getType();
        String dateEnd="End Date:"+data.get(i).getDateEnd();
        String code="Code:"+data.get(i).getCode();
        String amount="Amount:"+data.get(i).getAmount();

        // The QR payload has seven labelled lines, each written as "Label:value" and joined by
        // newlines; if encoding throws WriterException the trace is printed and the dialog opens
        // without an image.
        text = couponId+"\n"+restaurantId+"\n"+userId+"\n"+type_s+"\n"+dateEnd+"\n"+code+"\n"+amount;
        try {
            Bitmap bitmap = ConstantMethods.textToQRCode(context, text);
            promo_image.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }


        cancel_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * Asks for confirmation first; "No" has no listener and just closes the prompt.
     */
    public void showDialog(int position){
        AlertDialog.Builder builder =new AlertDialog.Builder(context);
        builder.setMessage("You Want to redeem from this special offer");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                openDialogForPromoCode(position);
            }
        });
        builder.setNegativeButton("No",null);
        builder.show();
    }


}
