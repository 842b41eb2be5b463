// Stand-in for the host's key of TenderUserSettings models.
package dtv.xst.dao.tnd;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class TenderUserSettingsId implements IObjectId {

    private Long organizationId;
    private String tenderId;
    private String groupId;
    private String usageCode;
    private String entryMethodCode;
    private String configElement;
}
