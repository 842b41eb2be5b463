// Stand-in for the host's key of TenderExchangeRateProperty models.
package dtv.xst.dao.tnd;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderExchangeRatePropertyId implements IObjectId {

    private Long organizationId;
    private String baseCurrency;
    private String targetCurrency;
    private String levelCode;
    private String levelValue;
    private String propertyCode;
}
