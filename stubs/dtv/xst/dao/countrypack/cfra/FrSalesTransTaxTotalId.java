// Stand-in for the host's key of FrSalesTransTaxTotal models.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IObjectId;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class FrSalesTransTaxTotalId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String referenceYear;
    private String referenceMonth;
    private String referenceDay;
    private String documentNumber;
    private BigDecimal taxRate;
}
