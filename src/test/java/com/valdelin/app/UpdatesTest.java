/*
 * Runs the data updates offered in UpdateModal under Robolectric and checks the ActiveAndroid
 * tables against the files the app unpacks into Constants.TABLET_UNZIP_PATH. AppFlow.update
 * presses one modal button and returns the message of the resulting dialog. After that, records,
 * ids and covered read the same received files to compute the expected row counts and coverage
 * sets. Most tests use the shared server from AppFlow. The broken-file test instead starts its own
 * StubServer on a temporary copy of the stub data, so it can delete and rewrite files without
 * touching that copy's source.
 */
package com.valdelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.valdelin.app.Business.Domain.Constants;
import com.valdelin.app.Business.Domain.ServiceUrl;
import com.valdelin.app.Business.MetaModel.UserInformations;
import com.valdelin.app.Business.Repository.ServerIpRepository;
import com.valdelin.app.DB.Models.Config;
import com.valdelin.app.DB.Models.Customer;
import com.valdelin.app.DB.Models.CustomerTopSelling;
import com.valdelin.app.DB.Models.ExtraInfo;
import com.valdelin.app.DB.Models.OrderHeader;
import com.valdelin.app.DB.Models.OrderItem;
import com.valdelin.app.DB.Models.PaymentType;
import com.valdelin.app.DB.Models.Product;
import com.valdelin.app.DB.Models.ProductAwards;
import com.valdelin.app.DB.Models.ProductInventory;
import com.valdelin.app.DB.Models.ProductShape;
import com.valdelin.app.DB.Models.ProductUsage;
import com.valdelin.app.DB.Models.ReasonForNotOrdering;
import com.valdelin.app.DB.Models.RemainDebit;
import com.valdelin.app.DB.Models.ServerIp;
import com.valdelin.app.DB.Models.Supplier;
import com.valdelin.app.DB.Models.UnPaidCheque;
import com.valdelin.app.Infrastructure.Utility;
import com.valdelin.app.UI.CustomeView.Dialog.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import stubserver.StubServer;

/** Data updates from UpdateModal: full, partial, broken files and the server list. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesTest {

    @Test
    public void fullUpdateFillsTheTables() throws IOException {
        Activity main = AppFlow.loggedIn();
        assertEquals("عملیات با موفقیت انجام شد", AppFlow.update(main, R.id.btnFullUpdate));

        // Each table holds the records of its file as the server sent it.
        Object[][] tables = {{"Product-", Product.class}, {"CUSTOMER-", Customer.class}, {"NearExpireDate-", ProductInventory.class},
                {"UnPaidCheque-", UnPaidCheque.class}, {"RemainDebit-", RemainDebit.class}, {"OrderHeader-", OrderHeader.class},
                {"OrderItem-", OrderItem.class}, {"ExtraInfo-", ExtraInfo.class}, {"ReasonForNotOrdering-", ReasonForNotOrdering.class},
                {"PaymentType-", PaymentType.class}, {"ProductUsage-", ProductUsage.class}, {"CustomerTopSelling-", CustomerTopSelling.class}};
        // Each file must hold at least one record; otherwise an empty table would match an empty
        // file and prove nothing.
        for (Object[] t : tables) {
            int records = records((String) t[0]).size();
            assertTrue(t[0] + " is empty", records > 0);
            // The unchecked cast to a Model subclass is needed because the table array holds plain
            // Objects.
            assertEquals((String) t[0], records, rows((Class<? extends com.activeandroid.Model>) t[1]).size());
        }
        // The rewards file is a JSON array, not dollar-separated records, so it is counted by
        // parsing it.
        assertEquals(JsonParser.parseString(received("Rewards-")).getAsJsonArray().size(), rows(ProductAwards.class).size());
        // Only the first record of a coverage file is read; its id list must equal exactly the set
        // of rows flagged as covered.
        assertEquals(ids(records("ProductCoverage-").get(0)), covered(Product.class));
        assertEquals(ids(records("CustomerCoverage-").get(0)), covered(Customer.class));

        // FillCommonData: one supplier and one shape per distinct value among the products.
        List<Product> products = rows(Product.class);
        assertEquals(products.stream().map(Product::getSupplierCode).distinct().count(), rows(Supplier.class).size());
        assertEquals(products.stream().map(Product::getProductShapeId).distinct().count(), rows(ProductShape.class).size());
        // The full-update stamp is compared as the date string Utility.getIranianDate returns, so
        // it matches only when written on the same day.
        assertEquals(Utility.getIranianDate(), new Select().from(Config.class).<Config>executeSingle().getLastFullUpdate());
    }

    @Test
    public void partialUpdatesLoadOnlyTheirFiles() throws IOException {
        Activity main = AppFlow.loggedIn();
        // Received files are named by prefix plus the salesman id plus .txt, for example
        // "OrderHeader-" followed by that id and ".txt".
        String id = UserInformations.getSalesManId() + ".txt";

        assertEquals("عملیات با موفقیت انجام شد", AppFlow.update(main, R.id.btnOrderUpdate));
        // The directory listing is compared as a set, so each button must leave exactly its own
        // files in the unzip folder, with nothing kept from an earlier update.
        assertEquals(files("OrderHeader-" + id, "OrderItem-" + id), files(new File(Constants.TABLET_UNZIP_PATH).list()));
        assertEquals(records("OrderHeader-").size(), rows(OrderHeader.class).size());
        assertEquals(records("OrderItem-").size(), rows(OrderItem.class).size());
        // Products and customers stay empty after the order update, which shows a partial update
        // loads only its own tables.
        assertEquals(0, rows(Product.class).size());
        assertEquals(0, rows(Customer.class).size());

        assertEquals("عملیات با موفقیت انجام شد", AppFlow.update(main, R.id.btnCustomerInfoUpdate));
        assertEquals(files("CUSTOMER-" + id, "UnPaidCheque-" + id, "RemainDebit-" + id, "CustomerCoverage-" + id),
                files(new File(Constants.TABLET_UNZIP_PATH).list()));
        assertEquals(records("CUSTOMER-").size(), rows(Customer.class).size());
        assertEquals(records("RemainDebit-").size(), rows(RemainDebit.class).size());
        assertEquals(0, rows(Product.class).size());

        assertEquals("عملیات با موفقیت انجام شد", AppFlow.update(main, R.id.btnRewardUpdate));
        assertEquals(files("Rewards-" + id), files(new File(Constants.TABLET_UNZIP_PATH).list()));
        assertEquals(JsonParser.parseString(received("Rewards-")).getAsJsonArray().size(), rows(ProductAwards.class).size());

        assertEquals("عملیات با موفقیت انجام شد", AppFlow.update(main, R.id.btnStocksUpdate));
        assertEquals(files("Product-" + id, "NearExpireDate-" + id), files(new File(Constants.TABLET_UNZIP_PATH).list()));
        assertEquals(records("Product-").size(), rows(Product.class).size());
        assertEquals(records("NearExpireDate-").size(), rows(ProductInventory.class).size());

        // The coverage update's file names are not checked; only its effect on the coverage flags
        // is.
        assertEquals("عملیات با موفقیت انجام شد", AppFlow.update(main, R.id.btnCoverageUpdate));
        assertEquals(ids(records("ProductCoverage-").get(0)), covered(Product.class));
        assertEquals(ids(records("CustomerCoverage-").get(0)), covered(Customer.class));

        // Each button stamps its own time; the full update's stays empty, and so do the full-only tables.
        String today = Utility.getIranianDate();
        Config config = new Select().from(Config.class).executeSingle();
        // Each of the five partial buttons must have written today's date into its own Config
        // field.
        assertEquals(Arrays.asList(today, today, today, today, today), Arrays.asList(config.getLastOrderUpdate(),
                config.getLastCustomerInfoUpdate(), config.getLastRewardUpdate(), config.getLastStockUpdate(), config.getLastCoverageUpdate()));
        // The full-update stamp and the full-only tables stay empty, because none of the partial
        // buttons writes them.
        assertNull(config.getLastFullUpdate());
        assertEquals(0, rows(ExtraInfo.class).size());
        assertEquals(0, rows(Supplier.class).size());
    }

    @Test
    public void brokenUpdateFilesFailWithTheCodesMessage() throws IOException {
        // The server reads from a temporary copy, so the tests below can delete and append files
        // without changing stubs/server/data.
        Path data = Files.createTempDirectory("stubdata");
        copy(new File("stubs/server/data").toPath(), data);
        StubServer server = StubServer.start(0, data.toFile());
        try {
            Activity main = loggedInAt(server);

            // A file left out of the archive: nothing is loaded, nothing is stamped.
            Path debits = data.resolve("update/RemainDebit-.txt");
            byte[] debitsText = Files.readAllBytes(debits);
            // The rewritten bytes are kept in memory so the same file can be restored for the next
            // case.
            Files.delete(debits);
            assertEquals("فایل RemainDebit- یافت نشد !", AppFlow.update(main, R.id.btnFullUpdate));
            // No products were loaded even though Product- is present, so the missing file has to
            // be detected before any table is filled.
            assertEquals(0, rows(Product.class).size());
            assertNull(new Select().from(Config.class).<Config>executeSingle().getLastFullUpdate());

            // A record that does not fit its table: the file's error, posted to the server.
            Files.write(debits, debitsText);
            // An extra record is appended after the last one, so every earlier record in the file
            // is still valid.
            Files.write(data.resolve("update/Product-.txt"), "99,(1,'کم')$\n".getBytes(StandardCharsets.UTF_8),
                    java.nio.file.StandardOpenOption.APPEND);
            assertEquals("خطا در بروزرسانی فایلProduct-", AppFlow.update(main, R.id.btnFullUpdate));
            // The exception is posted to the server after the error dialog is shown, so the test
            // polls the server's store until it holds an entry.
            AppFlow.await(() -> !server.store().exceptions().isEmpty());
            JsonElement posted = server.store().exceptions().get(0);
            assertEquals("UPDATEProduct-", posted.getAsJsonObject().get("Title").getAsString());
            // The posted report carries the logged-in salesman id, which this stub data expects to
            // be 12.
            assertEquals(12, posted.getAsJsonObject().get("SaleManId").getAsInt());
            assertNull(new Select().from(Config.class).<Config>executeSingle().getLastFullUpdate());

            // A rewards file that breaks partway: the rewards stored before stay.
            AppFlow.update(main, R.id.btnRewardUpdate);
            int awards = rows(ProductAwards.class).size();
            assertTrue(awards > 0);
            Path rewards = data.resolve("update/Rewards-.txt");
            String text = new String(Files.readAllBytes(rewards), StandardCharsets.UTF_8);
            // replaceFirst changes only the first matching Id to a non-number, so the file fails
            // partway through parsing.
            Files.write(rewards, text.replaceFirst("\"Id\": \"9001\"", "\"Id\": \"x\"").getBytes(StandardCharsets.UTF_8));
            AppFlow.update(main, R.id.btnRewardUpdate);
            // An unchanged count means a failed rewards load keeps the earlier rows instead of
            // leaving a partly written table.
            assertEquals(awards, rows(ProductAwards.class).size());
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverListRefreshAndFullUpdateKeepTheActiveServer() {
        Activity main = AppFlow.loggedIn();
        String self = AppFlow.server().url();

        main.findViewById(R.id.img_menu_main).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.update_btn).performClick();
        Dialog modal = ShadowDialog.getLatestDialog();
        modal.findViewById(R.id.btnUpdateServerAddress).performClick();
        // The refresh completes asynchronously, so the test waits until an AlertDialog is the
        // latest dialog before reading its message.
        AppFlow.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("عملیات با موفقیت انجام شد", message());
        // After the refresh the current server stays active and the second address is added as
        // inactive, in table order.
        assertEquals(Arrays.asList(self + " active", "http://127.0.0.2:36743 none"), servers());

        AppFlow.update(main, R.id.btnFullUpdate);
        assertEquals(Arrays.asList(self + " active", "http://127.0.0.2:36743 none"), servers());
        // The full update must not change the active server; handleServerIp(false) has to still
        // return the same URL.
        assertEquals(self, ServiceUrl.handleServerIp(false));
    }

    /** From the program's start to the main screen, logged in at the given stand-in. */
    private static Activity loggedInAt(StubServer server) {
        com.valdelin.app.UI.Activities.LoginActivity login = AppFlow.start();
        // The test relies on this registration so that login and every later update go to the
        // server reading the temporary copy.
        ServerIpRepository.getInstance().AddServerIpCustom(server.url());
        return AppFlow.login(login, "saleman1", "1234");
    }

    private static Set<String> files(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    private static List<String> servers() {
        // Each row is reduced to "ip active-flag", so one list comparison checks both the
        // addresses and which one is active.
        return new Select().from(ServerIp.class).<ServerIp>execute().stream()
                .map(s -> s.getIp() + " " + s.getActive()).collect(Collectors.toList());
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString();
    }

    private static String received(String prefix) throws IOException {
        File f = new File(Constants.TABLET_UNZIP_PATH, prefix + UserInformations.getSalesManId() + ".txt");
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }

    /** The records of a received file, as InfraRepository splits them. */
    private static List<String> records(String prefix) throws IOException {
        // Splitting on dollar signs and dropping pieces of one character or less removes blank
        // tails. For example, "a,1$\n b,2$\n" gives the two records "a,1" and "b,2".
        return Stream.of(received(prefix).split("\\$")).map(String::trim).filter(r -> r.length() > 1).collect(Collectors.toList());
    }

    private static Set<String> ids(String record) {
        // Everything after the first comma is taken, parentheses and whitespace are removed, and
        // the rest is split on commas. For example, "7,(1, 2,3)" gives {"1","2","3"}.
        return Stream.of(record.substring(record.indexOf(',') + 1).replaceAll("[()\\s]", "").split(","))
                .collect(Collectors.toSet());
    }

    private static Set<String> covered(Class<? extends com.activeandroid.Model> table) {
        // Only Product and Customer have coverage flags here; any other table falls through to the
        // Customer branch.
        if (table == Product.class)
            return UpdatesTest.<Product>rows(Product.class).stream().filter(Product::getCoverage)
                    .map(p -> String.valueOf(p.getProductId())).collect(Collectors.toSet());
        return UpdatesTest.<Customer>rows(Customer.class).stream().filter(Customer::getCoverage)
                .map(c -> String.valueOf(c.getCustomerId())).collect(Collectors.toSet());
    }

    private static <T extends com.activeandroid.Model> List<T> rows(Class<T> table) {
        return new Select().from(table).execute();
    }

    private static void copy(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk visits a directory before its contents, so each folder exists before its
            // files are copied into it.
            for (Path p : (Iterable<Path>) files::iterator) {
                // Resolving the relative path as a string lets the target sit under a different
                // root than the source.
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(target);
                else Files.copy(p, target);
            }
        }
    }
}
