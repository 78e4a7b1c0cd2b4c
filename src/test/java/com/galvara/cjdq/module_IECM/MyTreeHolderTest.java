/*
 * Robolectric test that starts an SGJ_Home activity, builds a station node with three children
 * from Children beans and renders them through AndroidTreeView. It checks the text, colour and
 * expand icon that MyTreeHolder gives each node, expanding the station first, then collapsing it
 * to check the icon changes.
 */
package com.galvara.cjdq.module_IECM;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvara.cjdq.R;
import com.galvara.cjdq.SGJ_Home;
import com.galvara.cjdq.module_IECM.bean.Children;
import com.galvara.cjdq.module_IECM.tree.MyTreeHolder;
import com.google.gson.Gson;
import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyTreeHolderTest {
    private final SGJ_Home activity = Robolectric.setupActivity(SGJ_Home.class);

    private TreeNode node(String text, String subDataType, String tdata) {
        // Gson's fromJson reads leniently, so the unquoted keys and single-quoted values here
        // parse.
        Children bean = new Gson().fromJson("{text:'" + text + "',sub_data_type:'" + subDataType + "',tdata:'" + tdata + "'}", Children.class);
        // Every node passes "T1" as the item's second argument, while tdata varies per node.
        return new TreeNode(new MyTreeHolder.IconTreeItem(bean, "T1")).setViewHolder(new MyTreeHolder(activity));
    }

    private static View view(TreeNode node, int id) {
        return node.getViewHolder().getView().findViewById(id);
    }

    private void assertText(TreeNode node, String text, int color) {
        TextView tv = (TextView) view(node, R.id.tv);
        assertEquals(text, tv.getText().toString());
        assertEquals(ContextCompat.getColor(activity, color), tv.getCurrentTextColor());
    }

    private static int icon(TreeNode node) {
        // The drawable's shadow reports the resource id it was loaded from, so the icon can be
        // compared with mipmap ids.
        return shadowOf(((ImageView) view(node, R.id.iv)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nodesShowTextColourAndExpandIcon() {
        TreeNode root = TreeNode.root();
        TreeNode station = node("一号配电房", "1", "T1");
        TreeNode meter = node("电表", "526", "T1");
        TreeNode line = node("进线", "100", "T2");
        TreeNode transformer = node("变压器", "2", "T2");
        station.addChildren(meter, line, transformer);
        root.addChild(station);
        AndroidTreeView treeView = new AndroidTreeView(activity, root);
        activity.setContentView(treeView.getView());
        // Expanding the station makes the tree view build its three children's views, which the
        // lookups below read.
        treeView.expandNode(station);

        assertText(station, "一号配电房", R.color.colorAccent);
        assertText(meter, "电表", R.color.l_gray);
        assertText(line, "进线", R.color.l_gray);
        // Sub_data_type 1 with tdata T1 expects the accent colour, 526 and 100 expect light gray,
        // and 2 with T2 expects default black.
        assertText(transformer, "变压器", R.color.text_color_default_black);
        assertEquals(View.VISIBLE, view(station, R.id.iv).getVisibility());
        // The childless meter keeps its icon's space but hides it.
        assertEquals(View.INVISIBLE, view(meter, R.id.iv).getVisibility());
        assertEquals(R.mipmap.pic_redu, icon(station));
        treeView.collapseNode(station);
        // Collapsing swaps the expanded icon for the add icon.
        assertEquals(R.mipmap.pic_add, icon(station));
    }
}
