// Stand-in for the GL platform SDK (com.gl.platformmodule, which no registry serves): the kinds the container names.
package com.gl.platformmodule.model.report;

public enum ReportType {
    cash, deposit, withdraw, bonus, refbonus
}
