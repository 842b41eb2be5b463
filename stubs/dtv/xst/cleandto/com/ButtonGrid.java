// Stand-in for the host's clean DTO ButtonGrid.
package dtv.xst.cleandto.com;

import com.oracle.xstore.cleandto.AbstractCleanDTO;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ButtonGrid extends AbstractCleanDTO {

    private Long organizationId;
    private String levelCode;
    private String levelValue;
    private String gridId;
    private String rowId;
    private String columnId;
    private String componentId;
    private String sortOrder;
    private String childId;
    private String keyName;
    private String data;
    private String text;
    private String textX;
    private String textY;
    private String imageFilename;
    private String imageX;
    private String imageY;
    private String visibilityRule;
    private String heightSpan;
    private String widthSpan;
    private String backgroundRgb;
    private String foregroundRgb;
    private String buttonStyle;
    private String actionIdx;
    private String animationIdx;
    private List<ButtonGridProperty> properties = new ArrayList<>();
}
