/*
 * Mirrors a nested circle, sorts and types structure as three holder classes, so the sort list is
 * reached through getSorts().getTypes(). Each level stays null until set, so callers must check
 * every step.
 */
package net.duohuo.magappx.circle.forum.model;

import java.util.List;

/**
 * The circle part of a forum page: its post sorts ({@code circle.sorts.types}).
 */
public class ThreadCircle {
    /**
     * Null until set; it is the only path to the types.
     */
    private SortsBean sorts;

    public SortsBean getSorts() {
        return sorts;
    }

    public void setSorts(SortsBean sorts) {
        this.sorts = sorts;
    }

    public static class SortsBean {
        private List<TypesBeanXX> types;

        public List<TypesBeanXX> getTypes() {
            return types;
        }

        public void setTypes(List<TypesBeanXX> types) {
            this.types = types;
        }

        /**
         * One sort a thread can be posted under.
         */
        public static class TypesBeanXX {
            /**
             * An int here, while ThreadInfoModel.Sort keeps its id as a String.
             */
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
