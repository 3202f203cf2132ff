package com.gallarix.bean

data class RankingBean(
    val tabInfo: TabInfo? = null,
) {
    data class TabInfo(
        val tabList: List<Tab>? = null,
    ) {
        /**
         * apiUrl is the address of the tab's list and carries its strategy as a query parameter.
         */
        data class Tab(
            val id: Int = 0,
            val name: String? = null,
            val apiUrl: String? = null,
        )
    }
}
