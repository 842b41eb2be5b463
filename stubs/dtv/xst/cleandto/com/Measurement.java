// Stand-in for the host's clean DTO Measurement.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Measurement extends AbstractCleanDTO {

    private Long organizationId;
    private String dimension;
    private String code;
    private String name;
    private String symbol;
    private String factor;
    private String qtyScale;
    private List<MeasurementProperty> properties = new ArrayList<>();
}
