/*
 * Returns the filter choices and one page of spots in a single reply. areas and industries give
 * the values to filter by, and list holds the spots. An IndustryBean's int id has the same form as
 * AdSpotRequest's category_id.
 */
package com.galdelio.jycm.network.bean;

import com.galdelio.framework.network.HttpResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of api/info/ad_spots: the areas and industries to filter by and one page of spots.
 */
public class AdSpotResponse extends HttpResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Area names are plain strings, the same form that AdSpotRequest takes as area.
         */
        private List<String> areas;
        private List<IndustryBean> industries;
        private List<SpotBean> list;

        public List<String> getAreas() {
            return areas;
        }

        public List<IndustryBean> getIndustries() {
            return industries;
        }

        public List<SpotBean> getList() {
            return list;
        }
    }

    /**
     * Nested directly in AdSpotResponse rather than in DataBean, so it is named
     * AdSpotResponse.IndustryBean.
     */
    public static class IndustryBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One ad spot; kept in the ad cart and handed on between the cart and ad screens.
     */
    public static class SpotBean implements Serializable {
        /**
         * All fields are strings or ints, which keeps the Serializable class serializable without
         * further work.
         */
        private int id;
        private String name;
        private String pic;
        private String address;
        private String category_name;
        /**
         * distance and price are strings as sent, so sorting or summing spots needs them parsed
         * first.
         */
        private String distance;
        private String price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public String getAddress() {
            return address;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getDistance() {
            return distance;
        }

        public String getPrice() {
            return price;
        }
    }
}
