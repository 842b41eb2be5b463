// Stand-in for the host's key of FrSalesTransTaxTotalProperty models.
package dtv.xst.dao.countrypack.cfra;

import dtv.data2.access.IObjectId;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class FrSalesTransTaxTotalPropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String referenceYear;
    private String referenceMonth;
    private String referenceDay;
    private String documentNumber;
    private BigDecimal taxRate;
    private String propertyCode;
}
