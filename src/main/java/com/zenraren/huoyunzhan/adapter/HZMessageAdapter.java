/*
 * Shows messages in a RecyclerView using two layouts chosen per item. A message with a non-empty
 * picture URL gets the image layout, and its picture is loaded with FinalBitmap. Every other
 * message gets the text layout, which shows the message content. Both layouts show the name, the
 * formatted begin time and the read count.
 */
package com.zenraren.huoyunzhan.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenraren.huoyunzhan.R;
import com.zenraren.huoyunzhan.model.HZMessageModel;
import com.zenraren.huoyunzhan.utils.Utils;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 消息
 */

public class HZMessageAdapter extends RecyclerView.Adapter {

    private List<HZMessageModel> mList;
    private Context mContext;

    public HZMessageAdapter(Context context, List<HZMessageModel> list){
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty is true for both null and "", so either value selects type 1 (text
        // layout), while a URL such as "x.jpg" selects type 0.
        if(!TextUtils.isEmpty(mList.get(position).getMessagePicUrL())){
            return 0;
        }else{
            return 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so 0 inflates the picture row and 1 inflates the
        // text row.
        if(viewType == 0) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hz_item_message, parent, false));
        }else{
            return new ViewHolder1(LayoutInflater.from(mContext).inflate(R.layout.hz_item_message_1, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HZMessageModel model = mList.get(position);
        // The type is recomputed from the same item, so the cast matches the holder that was
        // created for that type.
        if(getItemViewType(position) == 0){
            ViewHolder holder = (ViewHolder) viewHolder;
            holder.title.setText(model.getMessageName());
            holder.time.setText(Utils.getFormateDateTimeM(model.getGmtBegin()));
            // The read number is appended after the label and a space; a count of 12 shows as "阅读
            // 12".
            holder.count.setText("阅读 " + model.getReadNumber());
            // FinalBitmap loads the picture at the message URL into the row's image view.
            FinalBitmap.create(mContext).display(holder.image,model.getMessagePicUrL());
        }else{
            ViewHolder1 holder = (ViewHolder1) viewHolder;
            holder.title.setText(model.getMessageName());
            holder.time.setText(Utils.getFormateDateTimeM(model.getGmtBegin()));
            holder.count.setText("阅读 " + model.getReadNumber());
            holder.content.setText(model.getMessageContent());
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Child views of the picture layout, looked up once per created holder.
     */
    private class ViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView title;
        TextView time;
        TextView count;

        ViewHolder(View view){
            super(view);
            image = view.findViewById(R.id.image_view);
            title = view.findViewById(R.id.title_text);
            time = view.findViewById(R.id.time_text);
            count = view.findViewById(R.id.count_text);
        }
    }

    /**
     * Child views of the text layout, which replaces the image with a content text view.
     */
    private class ViewHolder1 extends RecyclerView.ViewHolder{
        TextView title;
        TextView content;
        TextView time;
        TextView count;

        ViewHolder1(View view){
            super(view);
            title = view.findViewById(R.id.title_text);
            content = view.findViewById(R.id.content_text);
            time = view.findViewById(R.id.time_text);
            count = view.findViewById(R.id.count_text);
        }
    }
}
