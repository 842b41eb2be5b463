package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ButtonGrid;
import dtv.xst.cleandto.com.ButtonGridProperty;
import dtv.xst.dao.com.ButtonGridId;
import dtv.xst.dao.com.ButtonGridPropertyId;
import dtv.xst.dao.com.IButtonGrid;
import dtv.xst.dao.com.IButtonGridProperty;
import dtv.xst.dao.com.impl.ButtonGridDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper to perform bi-directional data marshalling between {@link ButtonGrid} and
 * {@link IButtonGrid}.
 */
public class MapperButtonGrid extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper; empty until the first getInstance call creates it.
     */
    private static AtomicReference<MapperButtonGrid> ATOMICINSTANCE = new AtomicReference<MapperButtonGrid>();

    public static MapperButtonGrid getInstance(){
        MapperButtonGrid mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperButtonGrid();
            // Two threads can both see null and build a mapper; only the first compareAndSet wins,
            // and the loser returns the winner so every caller shares one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Create an {@link ButtonGridId} from {@link ButtonGrid}.
     *
     * @param argDto the {@link ButtonGrid}.
     * @return the {@link ButtonGridId}.
     */
    public ButtonGridId createModelId(ButtonGrid argDto) throws Exception {
        // The key has eight parts, sort order included; the child property key repeats all eight
        // plus a property code, and any mismatch stops existing children from being reused.
        ButtonGridId id = new ButtonGridId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setLevelCode(argDto.getLevelCode());
        id.setLevelValue(argDto.getLevelValue());
        id.setGridId(argDto.getGridId());
        id.setRowId(argDto.getRowId());
        id.setColumnId(argDto.getColumnId());
        id.setComponentId(argDto.getComponentId());
        id.setSortOrder(argDto.getSortOrder());
        return id;
    }

    /**
     * Create a {@link IButtonGrid} from {@link ButtonGrid}.
     *
     * @param argDto the {@link ButtonGrid}.
     * @return the {@link IButtonGrid}.
     */
    public IButtonGrid dtoToModel(ButtonGrid argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Map {@link ButtonGrid} to {@link IButtonGrid}.
     *
     * @param argDto the {@link ButtonGrid} to map from.
     * @param argModel the {@link IButtonGrid} to map to, null to force creation.
     * @param argModelId the {@link ButtonGridId} to use during mapping, null is OK.
     * @return the populated {@link IButtonGrid}, or null if the argDto is null.
     */
    public IButtonGrid dtoToModel(ButtonGrid argDto,
                                           IButtonGrid argModel,
                                           ButtonGridId argModelId) throws Exception {
        return this.dtoToModelImpl(argDto,
                                   argModel,
                                   argModelId);
    }

    /**
     * Taken {@link ButtonGrid} and populated {@link IButtonGrid}.
     *
     * @param argDto the {@link ButtonGrid} to map from.
     * @param argModel the {@link IButtonGrid} to map to.
     * @param argModelId the {@link ButtonGridId} to force use.
     * @return the populated {@link IButtonGrid}, or null if the argDto is null.
     */
    protected IButtonGrid dtoToModelImpl(ButtonGrid argDto,
                                                   IButtonGrid argModel,
                                                   ButtonGridId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id takes precedence over one built from the DTO, so the caller can force the
        // model's key.
        ButtonGridId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Only when no target model is passed is one procured for the id; a passed model is
            // updated in place.
            argModel =
                (IButtonGrid) this.procureModel(modelId,
                                                IButtonGrid.class);
        }

        // Base mapping runs before the DAO fields are copied, so values set here overwrite
        // anything it wrote to the same fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast assumes the model is an IDataModelImpl whose DAO is a ButtonGridDAO; any other
        // model fails with ClassCastException.
        ButtonGridDAO theDao =
            (ButtonGridDAO) ((IDataModelImpl) argModel).getDAO();

        // The eight key fields are copied from the DTO even when a different id was forced, so a
        // forced id and the DAO key can disagree.
        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setLevelCode(argDto.getLevelCode());
        theDao.setLevelValue(argDto.getLevelValue());
        theDao.setGridId(argDto.getGridId());
        theDao.setRowId(argDto.getRowId());
        theDao.setColumnId(argDto.getColumnId());
        theDao.setComponentId(argDto.getComponentId());
        theDao.setSortOrder(argDto.getSortOrder());
        theDao.setChildId(argDto.getChildId());
        theDao.setKeyName(argDto.getKeyName());
        theDao.setData(argDto.getData());
        theDao.setText(argDto.getText());
        theDao.setTextX(argDto.getTextX());
        theDao.setTextY(argDto.getTextY());
        theDao.setImageFilename(argDto.getImageFilename());
        theDao.setImageX(argDto.getImageX());
        theDao.setImageY(argDto.getImageY());
        theDao.setVisibilityRule(argDto.getVisibilityRule());
        theDao.setHeightSpan(argDto.getHeightSpan());
        theDao.setWidthSpan(argDto.getWidthSpan());
        theDao.setBackgroundRgb(argDto.getBackgroundRgb());
        theDao.setForegroundRgb(argDto.getForegroundRgb());
        theDao.setButtonStyle(argDto.getButtonStyle());
        theDao.setActionIdx(argDto.getActionIdx());
        theDao.setAnimationIdx(argDto.getAnimationIdx());

        // Collect existing models by id.
        Map<ButtonGridPropertyId, IButtonGridProperty>
            mapOfButtonGridPropertyModelsById = (Map)
                argModel.getProperties().stream()
                    .collect(Collectors.toMap(e->((ButtonGridPropertyId) e.getObjectId()), e->e));
        // Clearing after indexing lets matching children be reused while any child absent from the
        // DTO is dropped; the DTO's list order becomes the new order.
        argModel.getProperties().clear();
        // An empty DTO list leaves the grid with no properties; a null list throws
        // NullPointerException.
        for (ButtonGridProperty dtoButtonGridProperty : argDto.getProperties()) {
            MapperButtonGridProperty mapperButtonGridProperty = MapperButtonGridProperty.getInstance();
            ButtonGridPropertyId relModelId = mapperButtonGridProperty
                .createModelId(dtoButtonGridProperty);
            // A child with no existing match gets null here, so the child mapper procures a new
            // model for that id.
            IButtonGridProperty modelButtonGridProperty = mapperButtonGridProperty
                .dtoToModel(dtoButtonGridProperty,
                            mapOfButtonGridPropertyModelsById.get(relModelId),
                            relModelId);
            argModel.addButtonGridProperty(modelButtonGridProperty);
        }

        return argModel;
    }

    /**
     * Create a {@link ButtonGrid} from {@link IButtonGrid}.
     *
     * @param argModel the {@link IButtonGrid} to map from.
     * @return the populated {@link ButtonGrid}, or null if the argModel is null.
     */
    public ButtonGrid modelToDto(IButtonGrid argModel) throws Exception {
        return this.modelToDtoImpl(argModel, null);
    }

    /**
     * Map {@link IButtonGrid} to {@link ButtonGrid}.
     *
     * @param argModel the {@link IButtonGrid} to map from.
     * @param argDto the {@link ButtonGrid} to map to.
     * @return the populated {@link ButtonGrid}, or null if the argModel is null.
     */
    protected ButtonGrid modelToDtoImpl(IButtonGrid argModel,
                                        ButtonGrid argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        // Without a target DTO a fresh one is built; a passed DTO is filled in place.
        if (argDto == null) {
            argDto = new ButtonGrid();
        }

        super.modelToDtoImpl(argModel, argDto);

        ButtonGridDAO theDao =
            (ButtonGridDAO) ((IDataModelImpl) argModel).getDAO();

        // Every field written in dtoToModelImpl is read back here, so a field added to one
        // direction must be added to the other for values to round-trip.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setLevelCode(theDao.getLevelCode());
        argDto.setLevelValue(theDao.getLevelValue());
        argDto.setGridId(theDao.getGridId());
        argDto.setRowId(theDao.getRowId());
        argDto.setColumnId(theDao.getColumnId());
        argDto.setComponentId(theDao.getComponentId());
        argDto.setSortOrder(theDao.getSortOrder());
        argDto.setChildId(theDao.getChildId());
        argDto.setKeyName(theDao.getKeyName());
        argDto.setData(theDao.getData());
        argDto.setText(theDao.getText());
        argDto.setTextX(theDao.getTextX());
        argDto.setTextY(theDao.getTextY());
        argDto.setImageFilename(theDao.getImageFilename());
        argDto.setImageX(theDao.getImageX());
        argDto.setImageY(theDao.getImageY());
        argDto.setVisibilityRule(theDao.getVisibilityRule());
        argDto.setHeightSpan(theDao.getHeightSpan());
        argDto.setWidthSpan(theDao.getWidthSpan());
        argDto.setBackgroundRgb(theDao.getBackgroundRgb());
        argDto.setForegroundRgb(theDao.getForegroundRgb());
        argDto.setButtonStyle(theDao.getButtonStyle());
        argDto.setActionIdx(theDao.getActionIdx());
        argDto.setAnimationIdx(theDao.getAnimationIdx());

        // The property list is always replaced with a new list in the model's order, never merged
        // into the DTO's old one.
        List<ButtonGridProperty> listButtonGridProperty = new ArrayList<>();
        for (IButtonGridProperty modelButtonGridProperty : argModel
                .getProperties()) {
            listButtonGridProperty.add(MapperButtonGridProperty.getInstance()
                .modelToDto(modelButtonGridProperty));
        }
        argDto.setProperties(listButtonGridProperty);

        return argDto;
    }
}
