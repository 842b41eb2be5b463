// Stand-in for the host's key of FrSalesTotal models.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class FrSalesTotalId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String fiscalYear;
    private String referenceYear;
    private String referenceMonth;
    private String referenceDay;
}
