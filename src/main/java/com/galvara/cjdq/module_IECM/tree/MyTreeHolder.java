/*
 * Builds the row view for each node of a tree widget from a Children bean. Each row has a text
 * label, an expand icon that shows only when the node has children, and a text colour chosen from
 * the bean's sub data type and from whether its tdata matches the item's tId. toggle swaps the
 * icon between two images when the node is expanded or collapsed.
 */
package com.galvara.cjdq.module_IECM.tree;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvara.cjdq.R;
import com.galvara.cjdq.module_IECM.bean.Children;
import com.unnamed.b.atv.model.TreeNode;

public class MyTreeHolder extends TreeNode.BaseNodeViewHolder<MyTreeHolder.IconTreeItem> {
    private Context context;
    private ImageView iv;

    public MyTreeHolder(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public View createNodeView(TreeNode node, IconTreeItem value) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_tree_root, null, false);
        TextView tvValue = (TextView) view.findViewById(R.id.tv);
        // iv is kept in a field so that toggle can reach it, which means toggle depends on
        // createNodeView having run first for this holder.
        iv = (ImageView)view.findViewById(R.id.iv);
        tvValue.setText(value.text);
        Children bean = value.bean;
        if (node.getChildren().size()==0){
            // INVISIBLE rather than GONE keeps the icon's space in the layout for leaf nodes.
            iv.setVisibility(View.INVISIBLE);
        }else {
            iv.setVisibility(View.VISIBLE);
        }
        // Sub data types "526" and "100" are always grey. Any other row turns the accent colour
        // when its tdata equals the tId passed into IconTreeItem, and is default black otherwise.
        if (bean.getSub_data_type().equals("526") || bean.getSub_data_type().equals("100")){
            tvValue.setTextColor(ContextCompat.getColor(context,R.color.l_gray));
        }else {
            if (bean.getTdata().equals(value.tId)){
                tvValue.setTextColor(ContextCompat.getColor(context,R.color.colorAccent));
            }else {
                tvValue.setTextColor(ContextCompat.getColor(context, R.color.text_color_default_black));
            }
        }
        return view;
    }

    @Override
    public void toggle(boolean active) {
        iv.setImageResource(active ? R.mipmap.pic_redu : R.mipmap.pic_add);
    }

    public static class IconTreeItem {
        public int icon;
        public Children bean;
        public String text;
        public String tId;

        /**
         * The label text is read from the bean once, at construction. The icon field is never set
         * here.
         */
        public IconTreeItem(Children bean,String tId) {
            this.text = bean.getText();
            this.bean = bean;
            this.tId = tId;
        }
    }
}
