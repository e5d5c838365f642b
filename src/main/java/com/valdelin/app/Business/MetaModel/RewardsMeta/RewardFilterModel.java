/*
 * Holds the one customer-type id that a RewardFilterItem carries in its Filter field.
 */
package com.valdelin.app.Business.MetaModel.RewardsMeta;

public class RewardFilterModel {
    public int CustomerTypeId;

}
