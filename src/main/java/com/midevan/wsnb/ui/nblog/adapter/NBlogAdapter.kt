/*
 * Routes each entity of one mixed list to the header, list or brand provider whose itemViewType
 * equals the entity's type.
 */
package com.midevan.wsnb.ui.nblog.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.midevan.wsnb.ui.nblog.adapter.provider.NBlogBrandProvider
import com.midevan.wsnb.ui.nblog.adapter.provider.NBlogHeaderProvider
import com.midevan.wsnb.ui.nblog.adapter.provider.NBlogListProvider
import com.midevan.wsnb.ui.nblog.data.NBlogProviderMultiEntity

class NBlogAdapter: BaseProviderMultiAdapter<NBlogProviderMultiEntity>() {

    init {
        addItemProvider(NBlogHeaderProvider())
        addItemProvider(NBlogListProvider())
        addItemProvider(NBlogBrandProvider())
    }
    /**
     * The row type is read straight from the entity, so it must match a registered provider's
     * itemViewType.
     */
    override fun getItemType(data: List<NBlogProviderMultiEntity>, position: Int): Int = data[position].type
}
