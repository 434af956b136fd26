/*
 * Holds a three-level area tree of province, city and region, where each level nests the next as a
 * nullable list, and every field defaults to null when its key is absent.
 */
package com.ixtezo.huiying.bean

data class ProvinceBean(var city: List<CityBean>? = null,//市
                        var id: Int? = null,//省主键
                        var level: Int? = null,
                        var name: String? = null,//省名称
                        var pid: Int? = null) {//省pid
    data class CityBean(var id: Int? = null,
                        var level: Int? = null,
                        var name: String? = null,//市名称
                        var pid: Int? = null,
                        var region: List<RegionBean>? = null) {//区
        /**
         * Leaf of the tree, with no child list.
         */
        data class RegionBean(var id: Int? = null,
                              var level: Int? = null,
                              var name: String? = null,
                              var pid: Int? = null)
    }

}
