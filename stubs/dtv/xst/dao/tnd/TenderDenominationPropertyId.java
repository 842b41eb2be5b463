// Stand-in for the host's key of TenderDenominationProperty models.
package dtv.xst.dao.tnd;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderDenominationPropertyId implements IObjectId {

    private Long organizationId;
    private String tenderId;
    private String denominationId;
    private String propertyCode;
}
