/*
 * Singleton that rebuilds the local reward tables from a per-salesman JSON file in the unzip
 * folder. UpdateFiles opens the file named from the Rewards- prefix and the salesman id.
 * readStream streams the file's top-level array with Gson, writing one ProductAwards row per
 * element and one ProductPayback row per payback entry, all inside one database transaction. A
 * failure at any step returns an unsuccessful ActionResult carrying the exception message. A
 * separate private routine deletes the awards whose ids are listed in a removal file.
 */
package com.valdelin.app.Business.Repository;

import android.content.Context;
import android.os.Environment;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.util.SQLiteUtils;
import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.Domain.Enumerations;
import com.valdelin.app.Business.Domain.ResultMessage;
import com.valdelin.app.Business.MetaModel.ActionResult;
import com.valdelin.app.Business.MetaModel.RewardsMeta.ProductPaybackItem;
import com.valdelin.app.Business.MetaModel.RewardsMeta.RewardItem;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Business.Repository.Intrerfaces.BaseUpdateFile;
import com.valdelin.app.DB.Models.ProductAwards;
import com.valdelin.app.DB.Models.ProductPayback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

public class RewardRepository extends BaseUpdateFile {

    private static RewardRepository rewardRepository;

    private RewardRepository() {

    }

    public static RewardRepository getInstance() {
        if (rewardRepository == null) {
            synchronized (RewardRepository.class) {
                if (rewardRepository == null) {
                    rewardRepository = new RewardRepository();
                }
            }
        }
        return rewardRepository;
    }

    @Override
    public Boolean getIsForceFullUpdate() {
        return true;
    }

    @Override
    public ActionResult CheckExistsFile() {
        return InfraRepository.getInstance().CheckExistsFile(getFileName(), getErrorMessage());
    }

    @Override
    public ActionResult UpdateFiles(Context context, Boolean forceFullUpdate) {
        // Ignores context and forceFullUpdate; the import always rebuilds the tables from the
        // file.
        return UpdateRewards();
    }

    @Override
    public ArrayList<Integer> GetUpdateTypes() {
        return new ArrayList<>(Arrays.asList(Enumerations.UpdateType.FULL_UPDATE, Enumerations.UpdateType.REWARDS_UPDATE));
    }

    public ActionResult UpdateRewards() {
        // The file name is prefix, salesman id and .txt, e.g. Rewards-12.txt for salesman 12.
        // try-with-resources closes the stream whether readStream returns or throws.
        File file = new File(Constants.TABLET_UNZIP_PATH, getFileName() + UserInformations.getSalesManId() + ".txt");
        try (FileInputStream in_s = new FileInputStream(file)) {
            return readStream(in_s);
        } catch (Exception ex) {
            return new ActionResult(false, ResultMessage.ErrorMessage, ex.getMessage());
        }
    }




    public ActionResult readStream(FileInputStream in) {
        try {
            JsonReader reader = null;
            reader = new JsonReader(new InputStreamReader(in, "UTF-8"));

            Gson gson = new GsonBuilder().create();

            // The content must start with a JSON array. Anything else throws and gives a failed
            // result before any table is touched.
            reader.beginArray();

            // All deletes and inserts share one transaction, so an error partway through rolls
            // back and the previous rewards remain.
            ActiveAndroid.beginTransaction();
            try {
                int i = 0;
                // i counts the elements read. An empty array skips the loop, so the old rewards
                // are kept and the result is still success.
                while (reader.hasNext()) {

                    // clear old rewards only once there is data to replace them
                    if (i == 0) {
                        new Delete().from(ProductAwards.class).execute();
                        new Delete().from(ProductPayback.class).execute();
                    }
                    i++;
                    // Each fromJson call consumes exactly one array element from the shared reader
                    // and leaves it at the next element.
                    RewardItem rewardItem = gson.fromJson(reader, RewardItem.class);
                    ProductAwards productAwards = new ProductAwards();
                    // Ids arrive as strings and are parsed to int. A non-numeric id throws, and
                    // the whole import is rolled back.
                    productAwards.setAwardId(Integer.parseInt(rewardItem.getId()));
                    productAwards.setProductId(Integer.parseInt(rewardItem.getProductId()));

                    productAwards.setBasket(rewardItem.isBasket());
                    productAwards.setSpecial(rewardItem.isSpecial());
                    productAwards.setBasketTypeId(rewardItem.getBasketTypeId());
                    productAwards.setFilter(rewardItem.getFilters());
                    productAwards.setBasket(rewardItem.getBaskets());
                    productAwards.setPayback(rewardItem.getPayback());
                    productAwards.setHasReward(rewardItem.getHasReward());
                    productAwards.setIsMultiple(rewardItem.getIsMultiple());
                    productAwards.setPaybackIsMultiple(rewardItem.getPaybackIsMultiple());
                    productAwards.setActionDate(rewardItem.getActionDate());

                    productAwards.save();
                    // Paybacks are saved as separate rows built from each list entry. A null list
                    // means the award has no paybacks.
                    if (rewardItem.PaybackList != null) {
                        for (ProductPaybackItem payback : rewardItem.PaybackList) {
                            ProductPayback pay = new ProductPayback(payback);
                            pay.save();
                        }
                    }
                }
                // The transaction is marked successful only after every element is stored.
                // endTransaction in finally then commits, or rolls back if this line was not
                // reached.
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }


            // The underlying stream is also closed by the try-with-resources in UpdateRewards.
            reader.close();

        } catch (Exception ex) {
            return new ActionResult(false, ResultMessage.ErrorMessage, ex.getMessage());
        }
        return new ActionResult(true, ResultMessage.SuccessMessage, "");
    }


    /**
     * Reads the whole removal file as UTF-8 text. When the text is longer than two characters, one
     * leading and one trailing double quote are stripped and the rest becomes the id list of a
     * delete IN clause; a file holding "5,7,9" deletes awards 5, 7 and 9. ProductPayback rows are
     * not touched.
     */
    private ActionResult RemoveExpireRewards() {
        try {

            File sdcard = Environment.getExternalStorageDirectory();
            File file = new File(sdcard + "/Tablet/SdcoReceive",
                    "RewardsRemove-" + UserInformations.getSalesManId() + ".txt");


            BufferedReader br = new BufferedReader(new FileReader(file));

            FileInputStream fis = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            fis.read(data);
            fis.close();
            String s = new String(data, "UTF-8");
            if (s.length() > 2) {
                SQLiteUtils.execSql("delete from ProductAwards where awardId in (" + s.replaceAll("^\"|\"$", "") + ") ");
            }

            br.close();
            return new ActionResult(true, ResultMessage.SuccessMessage, "");
        } catch (Exception ex) {
            return new ActionResult(false, ResultMessage.ErrorMessage, ex.getMessage());
        }

    }

    @Override
    public String getFileName() {
        // UpdateRewards joins this prefix with the salesman id to name the file.
        return String.format("Rewards-");

    }

    @Override
    public String getErrorMessage() {
        return String.format("فایل %s یافت نشد !", "Rewards-");
    }

}
