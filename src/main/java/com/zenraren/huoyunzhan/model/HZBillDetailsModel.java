/*
 * Serves only as an outer holder for the nested HyzModel, a plain name and id pair; the outer
 * class itself has no fields or methods.
 */
package com.zenraren.huoyunzhan.model;

public class HZBillDetailsModel {

    public static class HyzModel {
        private String name;
        private String id;

        public HyzModel() {
        }

        public HyzModel(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
