/*
 * One page of the goods the user has collected. Each Goods carries what the list row and the goods
 * detail route need; selected marks the row in edit mode.
 */
package com.midevan.wsnb.ui.mine.data;

import java.util.List;

public class MineCollection {

    private List<Goods> records;

    public List<Goods> getRecords() {
        return records;
    }

    public static class Goods {
        private String id;
        private String name;
        /** Comma separated image URLs; the first is the cover. */
        private String imageUrls;
        private double price;
        /** Top-level category: 1 farm goods, 2 homestay, 3 ticket, 4 travel. */
        private Integer ancestryCategoryId;
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImageUrls() {
            return imageUrls;
        }

        public double getPrice() {
            return price;
        }

        public Integer getAncestryCategoryId() {
            return ancestryCategoryId;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
