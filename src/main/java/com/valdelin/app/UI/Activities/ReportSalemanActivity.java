/*
 * Shows a back button and a three-column grid of salesperson report entries built from a fixed
 * in-memory list. onCreate inflates the layout, initView looks up the views and wires back
 * navigation, and initRecyclerView then hands the list from dummyData to a ReportSalemanAdapter.
 * Each entry carries a title string, a drawable resource and an integer report type, set to 1 and
 * 2 here.
 */
package com.valdelin.app.UI.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.valdelin.app.R;
import com.valdelin.app.UI.Adapters.ReportSalemanAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportSalemanActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private ImageView imgBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_saleman);

        // initView must run first because initRecyclerView uses the recyclerView field that
        // initView assigns.
        initView();
        initRecyclerView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView_report_saleman);
        imgBack = findViewById(R.id.img_back_button);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back image behaves the same as the system back key.
                onBackPressed();
            }
        });

    }

    private void initRecyclerView() {
        recyclerView.setHasFixedSize(true);
        ReportSalemanAdapter reportSalemanAdapter = new ReportSalemanAdapter( this, dummyData() );
        recyclerView.setAdapter(reportSalemanAdapter);
        // The grid has three vertical spans, so the two entries fill the first two columns of one
        // row and the third column stays empty.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3 , StaggeredGridLayoutManager.VERTICAL));
    }

    /**
     * List order is the order of the entries. The report types 1 and 2 are set here and read back
     * through getReportType.
     */
    private List<ReportSalemanModelAdapter> dummyData() {
        List<ReportSalemanModelAdapter> list = new ArrayList<>();
        list.add( new ReportSalemanModelAdapter(
                " \u06af\u0632\u0627\u0631\u0634 \u0644\u06cc\u0633\u062a \u0645\u062c\u0648\u0632 \u0627\u0639\u062a\u0628\u0627\u0631 \u0645\u0646\u0641\u064a \u0645\u0634\u062a\u0631\u06cc \u0647\u0627" , R.drawable.negative_permission_credit_customer , 1
        ));

        list.add( new ReportSalemanModelAdapter(
                " گزارش پاداش/جریمه فروشنده " , R.drawable.penalty_for_saleman  , 2
        ));

        return list;
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to the enclosing
     * activity. It has no setters, so its values are fixed once constructed.
     */
    public class ReportSalemanModelAdapter{
        private String titleReport ;
        private int imgResurce;
        private int ReportType;

        public ReportSalemanModelAdapter(String titleReport, int imgResurce, int reportType) {
            this.titleReport = titleReport;
            this.imgResurce = imgResurce;
            this.ReportType = reportType;
        }

        public String getTitleReport() {
            return titleReport;
        }

        public int getImgResurce() {
            return imgResurce;
        }

        public int getReportType() {
            return ReportType;
        }
    }
}
