/*
 * Holds a pickup point and joins its pickup times into one display string while marking the chosen
 * point.
 */
package com.midevan.wsnb.entry.goods

data class PickUpBean(
  val address: String?,
  val id: String?,
  val mobile: String?,
  val name: String?,
  var isSelected: Boolean = false,
  var times: String?, //计算时间字符串
  val pickTimeList: MutableList<String>?
) {
  companion object {
    /**
     * 根据选择的id处理选中状态
     */
    fun changeData(pickId: String?, list: MutableList<PickUpBean>): MutableList<PickUpBean> {
      val newList = mutableListOf<PickUpBean>()
      list.forEach {
        // Only entries whose id equals pickId are selected; a null pickId selects entries with a
        // null id.
        it.isSelected = it.id == pickId
        //处理时间
        val times = StringBuilder()
        it.pickTimeList?.forEach { str ->
          times.append(str)
          times.append("\n")
        }
        // Trims the trailing newline, so times A and B give "A\nB"; a null list gives an empty
        // string.
        it.times =
          if (times.endsWith("\n")) times.substring(0, times.length - 1) else times.toString()
        newList.add(it)
      }
      return newList
    }
  }
}
