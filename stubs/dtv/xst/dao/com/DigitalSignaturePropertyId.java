// Stand-in for the host's key of DigitalSignatureProperty models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DigitalSignaturePropertyId implements IObjectId {

    private Long organizationId;
    private Long retailLocationId;
    private Long workstationId;
    private String signatureId;
    private String signatureMode;
    private String propertyCode;
}
