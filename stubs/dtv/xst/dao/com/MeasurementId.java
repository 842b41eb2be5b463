// Stand-in for the host's key of Measurement models.
package dtv.xst.dao.com;

import dtv.data2.access.IObjectId;

import lombok.Data;

@Data
public class MeasurementId implements IObjectId {

    private Long organizationId;
    private String dimension;
    private String code;
}
