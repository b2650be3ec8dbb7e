/*
 * Supplies three ordered lists of drawable resource IDs for frame images: a children set, a girl
 * set and a man set. Each call builds a new mutable ArrayList, so a caller can reorder or remove
 * entries without affecting later calls. The order written here is the order callers receive.
 */
package com.xm.favorite_id_photo.bean;

import com.xm.favorite_id_photo.R;

import java.util.ArrayList;
import java.util.List;

public class AdornmentModel {

    /**
     * 儿童框图
     */
    public static List<Integer> getChildrenList() {
        // Entries 10 to 20 come first, then 1 to 9 without 6. Index 0 is ic_children_10, index 11
        // is ic_children_1, and there are 19 entries in all.
        List<Integer> list = new ArrayList<>();

        list.add(R.drawable.ic_children_10);
        list.add(R.drawable.ic_children_11);
        list.add(R.drawable.ic_children_12);
        list.add(R.drawable.ic_children_13);
        list.add(R.drawable.ic_children_14);
        list.add(R.drawable.ic_children_15);
        list.add(R.drawable.ic_children_16);
        list.add(R.drawable.ic_children_17);
        list.add(R.drawable.ic_children_18);
        list.add(R.drawable.ic_children_19);
        list.add(R.drawable.ic_children_20);
        list.add(R.drawable.ic_children_1);
        list.add(R.drawable.ic_children_2);
        list.add(R.drawable.ic_children_3);
        list.add(R.drawable.ic_children_4);
        list.add(R.drawable.ic_children_5);
        list.add(R.drawable.ic_children_7);
        list.add(R.drawable.ic_children_8);
        list.add(R.drawable.ic_children_9);


        return list;
    }

    /**
     * 女孩框图
     */
    public static List<Integer> getGirlList() {
        // Same ordering rule: 10 to 20, then 1, 2, 3, 5, 7 and 9. That gives 17 entries, with
        // ic_girl_1 at index 11.
        List<Integer> list = new ArrayList<>();
        list.add(R.drawable.ic_girl_10);
        list.add(R.drawable.ic_girl_11);
        list.add(R.drawable.ic_girl_12);
        list.add(R.drawable.ic_girl_13);
        list.add(R.drawable.ic_girl_14);
        list.add(R.drawable.ic_girl_15);
        list.add(R.drawable.ic_girl_16);
        list.add(R.drawable.ic_girl_17);
        list.add(R.drawable.ic_girl_18);
        list.add(R.drawable.ic_girl_19);
        list.add(R.drawable.ic_girl_20);
        list.add(R.drawable.ic_girl_1);
        list.add(R.drawable.ic_girl_2);
        list.add(R.drawable.ic_girl_3);
        list.add(R.drawable.ic_girl_5);
        list.add(R.drawable.ic_girl_7);
        list.add(R.drawable.ic_girl_9);
        return list;
    }

    /**
     * 男孩框图
     */
    public static List<Integer> getManList() {
        List<Integer> list = new ArrayList<>();

        // Starts at 9 rather than 10: 9 to 19, then 1 to 5 and 8. That again gives 17 entries,
        // with ic_man_1 at index 11.
        list.add(R.drawable.ic_man_9);
        list.add(R.drawable.ic_man_10);
        list.add(R.drawable.ic_man_11);
        list.add(R.drawable.ic_man_12);
        list.add(R.drawable.ic_man_13);
        list.add(R.drawable.ic_man_14);
        list.add(R.drawable.ic_man_15);
        list.add(R.drawable.ic_man_16);
        list.add(R.drawable.ic_man_17);
        list.add(R.drawable.ic_man_18);
        list.add(R.drawable.ic_man_19);
        list.add(R.drawable.ic_man_1);
        list.add(R.drawable.ic_man_2);
        list.add(R.drawable.ic_man_3);
        list.add(R.drawable.ic_man_4);
        list.add(R.drawable.ic_man_5);
        list.add(R.drawable.ic_man_8);
        return list;
    }
}
