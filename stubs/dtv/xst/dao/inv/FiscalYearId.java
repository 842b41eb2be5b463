// Stand-in for the host's key of FiscalYear models.
package dtv.xst.dao.inv;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class FiscalYearId implements IObjectId {

    private Long organizationId;
    private String fiscalYear;
}
