// Stand-in for the host's key of DeliveryModifierProperty models.
package dtv.xst.dao.cat;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class DeliveryModifierPropertyId implements IObjectId {

    private Long organizationId;
    private String custAccountCode;
    private Long custAccountId;
    private String propertyCode;
}
