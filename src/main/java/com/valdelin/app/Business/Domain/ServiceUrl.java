/*
 * Picks the server base address. When isTestServer is set, it returns a fixed test host. Otherwise
 * it reads the active server from ServerIpRepository and falls back to one of two fixed hosts when
 * that lookup fails. handleServerIp appends "/API/" when the caller asks for the API address.
 */
package com.valdelin.app.Business.Domain;

import com.valdelin.app.Business.MetaModel.OperationResult;
import com.valdelin.app.Business.Repository.ServerIpRepository;
import com.valdelin.app.DB.Models.ServerIp;

public class ServiceUrl {
    /**
     * Mutable static switch. While it is true, the repository is never consulted.
     */
    public static boolean isTestServer = false;

    public static String handleServerIp(boolean isApiAddress) {
        if (isTestServer) {
            if (isApiAddress)
                return "http://192.168.8.63:5050/API/";
            else
                return "http://192.168.8.63:5050";
        } else {
            if (isApiAddress)
                return SetActiveServer() + "/API/";
            else
                return SetActiveServer();
        }
    }

    /**
     * Always parses to 32, which is even, so the fallback in SetActiveServer takes its first
     * branch.
     */
    private static int tabletVersionCode() {

        return Integer.parseInt("32");
    }

    private static String SetActiveServer() {
        // A null result and a false IsSuccess both lead to the fallback. On success, Item is cast
        // to ServerIp, so it must hold one.
        OperationResult result = ServerIpRepository.getInstance().GetActiveServe();
        if (result != null && result.IsSuccess)
            return ((ServerIp) result.Item).getIp();
        else {
            // Fallback server chosen by the parity of the tablet version code
            if (tabletVersionCode() % 2 == 0)
                return "http://tablet.distributor.example:36743";
            else
                return "http://172.16.40.2:46529";
        }
    }
}
