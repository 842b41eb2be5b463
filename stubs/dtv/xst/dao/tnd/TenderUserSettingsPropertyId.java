// Stand-in for the host's key of TenderUserSettingsProperty models.
package dtv.xst.dao.tnd;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderUserSettingsPropertyId implements IObjectId {

    private Long organizationId;
    private String tenderId;
    private String groupId;
    private String usageCode;
    private String entryMethodCode;
    private String configElement;
    private String propertyCode;
}
