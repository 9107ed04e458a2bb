/*
 * Binds a list of MSG rows to cards that show the title, a favourite checkbox, and tap, share and
 * copy actions. Opening the title in BindserverActivity, sharing and copying each check the shared
 * interstitial first: if it has loaded, the tap only shows the ad; otherwise the action runs.
 * Checking the box marks the message as a favourite in SQLite. Unchecking it clears the mark and
 * removes the row from the list and the view. The caller's list is edited in place.
 */
package mahmoud.mhd.massage;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import apps.baset.whatsap.maseg.halat.BindserverActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MyRecycleAdapter extends RecyclerView.Adapter<MyRecycleAdapter.ContentViewHolder> {
    ArrayList<MSG> msgs;
    Context context;
    LayoutInflater inflater;
    /**
     * Shared by every holder: each new ContentViewHolder replaces it with a freshly requested
     * interstitial, so the listeners on all rows test and show whichever one the latest holder
     * created.
     */
    InterstitialAd mInterstitialAd;


    final ClipboardManager clipboardManager;

    public MyRecycleAdapter(Context context, ArrayList<MSG> msgs) {
        this.context = context;
        this.msgs = msgs;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.cstm_rv_item, parent, false);
        return new ContentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        // Concatenating with "" makes a null title display as the text "null" rather than clearing
        // the view.
        holder.txt.setText(msgs.get(position).getTitle() + "");
        // The holder may be reused from another row: its change listener is detached while the box
        // takes this message's state, so binding stores nothing.
        holder.cbx_fav.setOnCheckedChangeListener(null);
        holder.cbx_fav.setChecked(msgs.get(position).getFav() == 1);
        holder.cbx_fav.setOnCheckedChangeListener(holder.favListener);
        // Loaded on every bind and shortened to 200 ms, so the entrance animation replays each
        // time a row is rebound while scrolling.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.left_in);
        animation.setDuration(200);
        holder.txt.startAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return msgs.size();
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView txt;
        ImageView imgssssyousef;

        ImageView iv_share;
        ImageView iv_copy;
        CheckBox cbx_fav;
        CompoundButton.OnCheckedChangeListener favListener;

        /**
         * Views and listeners are wired once per holder; the listeners read txt and
         * getAdapterPosition at click time, so they follow whatever row the holder is currently
         * bound to.
         */
        public ContentViewHolder(View view) {
            super(view);
            mInterstitialAd = new InterstitialAd(context.getApplicationContext());
            mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            txt = (TextView) view.findViewById(R.id.tv_catCon);
            txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i = new Intent(context, BindserverActivity.class);
                        // The shown title is passed as "tt", which BindserverActivity reads to
                        // fill its text view.
                        i.putExtra("tt", txt.getText().toString());
                        context.startActivity(i);
                    }
                }

            });
            iv_share = (ImageView) view.findViewById(R.id.plas);
            iv_copy = (ImageView) view.findViewById(R.id.c);


            cbx_fav = (CheckBox) view.findViewById(R.id.cbx_fav);

            // Found under the plas id; a tap sends the title through a plain-text ACTION_SEND that
            // any app may take.
            imgssssyousef = (ImageView) view.findViewById(R.id.plas);
            imgssssyousef.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent iShare = new Intent(Intent.ACTION_SEND);
                        iShare.putExtra(Intent.EXTRA_TEXT, txt.getText());
                        iShare.setType("text/plain");
                        context.startActivity(iShare);
                    }
                }
            });


            iv_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("copy", txt.getText()));
                        Toast.makeText(context.getApplicationContext(), "تم النسخ", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The listener is also kept in favListener so that onBindViewHolder can detach it and
            // restore it around setChecked.
            cbx_fav.setOnCheckedChangeListener(favListener = new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SQLiteAdapter sqLiteAdapterFav = new SQLiteAdapter(context);
                    sqLiteAdapterFav.open();
                    // getAdapterPosition is read when the box changes, so the change maps to the
                    // row's current index rather than the index it had when bound.
                    if (isChecked) {
                        sqLiteAdapterFav
                                .setFav(msgs.get(getAdapterPosition()).getId());

                    } else {
                        // Unfavourited items are dropped from the list
                        sqLiteAdapterFav.setUnFav(msgs.get(getAdapterPosition()).getId());
                        // The row leaves both the backing list and the view, so getItemCount drops
                        // by one; in CatContext this is the list it loaded.
                        msgs.remove(getAdapterPosition());
                        notifyItemRemoved(getAdapterPosition());
                    }

                }
            });
            // The font is loaded from assets in the holder constructor, once per created view
            // rather than once per bind.
            Typeface myTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome-webfont-4.3.0.ttf");
            txt.setTypeface(myTypeface);

        }

    }
}
