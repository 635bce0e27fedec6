/*
 * Two string key constants plus a method that implementers use to supply a page title for
 * statistics.
 */
package com.torsano.oeshop.common.tools.statistic;

public interface IMsgProvider {

  String EXTRA_ADVERT_ID = "adv_id";
  String EXTRA_PARENT_FLAG = "sta_flag";

  /**
   * 获取统计时界面名称
   *
   * @return 界面名称
   */
  String getPageTitle();
}
