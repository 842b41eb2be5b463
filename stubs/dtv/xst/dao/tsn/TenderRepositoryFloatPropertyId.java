// Stand-in for the host's key of TenderRepositoryFloatProperty models.
package dtv.xst.dao.tsn;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderRepositoryFloatPropertyId implements IObjectId {

    private Long organizationId;
    private String tenderRepositoryId;
    private Long retailLocationId;
    private String currencyId;
    private String propertyCode;
}
