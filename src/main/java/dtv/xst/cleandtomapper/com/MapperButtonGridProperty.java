package dtv.xst.cleandtomapper.com;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.com.ButtonGridProperty;
import dtv.xst.dao.com.ButtonGridPropertyId;
import dtv.xst.dao.com.IButtonGridProperty;
import dtv.xst.dao.com.impl.ButtonGridPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Mapper to perform bi-directional data marshalling between {@link ButtonGridProperty} and
 * {@link IButtonGridProperty}.
 */
public class MapperButtonGridProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the single shared mapper; empty until the first getInstance call creates it.
     */
    private static AtomicReference<MapperButtonGridProperty> ATOMICINSTANCE = new AtomicReference<MapperButtonGridProperty>();

    public static MapperButtonGridProperty getInstance(){
        MapperButtonGridProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperButtonGridProperty();
            // Two threads can both see null and build a mapper; only the first compareAndSet wins,
            // and the loser returns the winner so every caller shares one instance.
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }

        return mapper;
    }

    /**
     * Create an {@link ButtonGridPropertyId} from {@link ButtonGridProperty}.
     *
     * @param argDto the {@link ButtonGridProperty}.
     * @return the {@link ButtonGridPropertyId}.
     */
    public ButtonGridPropertyId createModelId(ButtonGridProperty argDto) throws Exception {
        // This nine-part key, the parent grid's eight parts plus property code, must equal an
        // existing child's object id for the parent mapper to reuse that child.
        ButtonGridPropertyId id = new ButtonGridPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setLevelCode(argDto.getLevelCode());
        id.setLevelValue(argDto.getLevelValue());
        id.setGridId(argDto.getGridId());
        id.setRowId(argDto.getRowId());
        id.setColumnId(argDto.getColumnId());
        id.setComponentId(argDto.getComponentId());
        id.setSortOrder(argDto.getSortOrder());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }

    /**
     * Create a {@link IButtonGridProperty} from {@link ButtonGridProperty}.
     *
     * @param argDto the {@link ButtonGridProperty}.
     * @return the {@link IButtonGridProperty}.
     */
    public IButtonGridProperty dtoToModel(ButtonGridProperty argDto) throws Exception {
        return dtoToModel(argDto, null, null);
    }

    /**
     * Map {@link ButtonGridProperty} to {@link IButtonGridProperty}.
     *
     * @param argDto the {@link ButtonGridProperty} to map from.
     * @param argModel the {@link IButtonGridProperty} to map to, null to force creation.
     * @param argModelId the {@link ButtonGridPropertyId} to use during mapping, null is OK.
     * @return the populated {@link IButtonGridProperty}, or null if the argDto is null.
     */
    public IButtonGridProperty dtoToModel(ButtonGridProperty argDto,
                                                   IButtonGridProperty argModel,
                                                   ButtonGridPropertyId argModelId) throws Exception {
        return this.dtoToModelImpl(argDto,
                                   argModel,
                                   argModelId);
    }

    /**
     * Taken {@link ButtonGridProperty} and populated {@link IButtonGridProperty}.
     *
     * @param argDto the {@link ButtonGridProperty} to map from.
     * @param argModel the {@link IButtonGridProperty} to map to.
     * @param argModelId the {@link ButtonGridPropertyId} to force use.
     * @return the populated {@link IButtonGridProperty}, or null if the argDto is null.
     */
    protected IButtonGridProperty dtoToModelImpl(ButtonGridProperty argDto,
                                                          IButtonGridProperty argModel,
                                                          ButtonGridPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A supplied id takes precedence over one built from the DTO; the parent always passes the
        // id it used for its lookup.
        ButtonGridPropertyId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // Only when no target model is passed is one procured for the id; a passed model is
            // updated in place.
            argModel =
                (IButtonGridProperty) this.procureModel(modelId,
                                                IButtonGridProperty.class);
        }

        // Base mapping runs first, so the DAO fields copied below win over anything it set on the
        // same fields.
        super.dtoToModelImpl(argDto, argModel, modelId);

        // The cast assumes the model is an IDataModelImpl backed by a ButtonGridPropertyDAO;
        // otherwise ClassCastException.
        ButtonGridPropertyDAO theDao =
            (ButtonGridPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        theDao.setOrganizationId(argDto.getOrganizationId());
        theDao.setLevelCode(argDto.getLevelCode());
        theDao.setLevelValue(argDto.getLevelValue());
        theDao.setGridId(argDto.getGridId());
        theDao.setRowId(argDto.getRowId());
        theDao.setColumnId(argDto.getColumnId());
        theDao.setComponentId(argDto.getComponentId());
        theDao.setSortOrder(argDto.getSortOrder());
        theDao.setPropertyCode(argDto.getPropertyCode());
        // Type and all three value fields are copied as given, with no check that only the value
        // matching the type is set.
        theDao.setType(argDto.getType());
        theDao.setStringValue(argDto.getStringValue());
        theDao.setDateValue(argDto.getDateValue());
        theDao.setDecimalValue(argDto.getDecimalValue());

        return argModel;
    }

    /**
     * Create a {@link ButtonGridProperty} from {@link IButtonGridProperty}.
     *
     * @param argModel the {@link IButtonGridProperty} to map from.
     * @return the populated {@link ButtonGridProperty}, or null if the argModel is null.
     */
    public ButtonGridProperty modelToDto(IButtonGridProperty argModel) throws Exception {
        return this.modelToDtoImpl(argModel, null);
    }

    /**
     * Map {@link IButtonGridProperty} to {@link ButtonGridProperty}.
     *
     * @param argModel the {@link IButtonGridProperty} to map from.
     * @param argDto the {@link ButtonGridProperty} to map to.
     * @return the populated {@link ButtonGridProperty}, or null if the argModel is null.
     */
    protected ButtonGridProperty modelToDtoImpl(IButtonGridProperty argModel,
                                                         ButtonGridProperty argDto) throws Exception {

        if (argModel == null) {
            return null;
        }

        // Without a target DTO a fresh one is built; a passed DTO is filled in place.
        if (argDto == null) {
            argDto = new ButtonGridProperty();
        }

        super.modelToDtoImpl(argModel, argDto);

        ButtonGridPropertyDAO theDao =
            (ButtonGridPropertyDAO) ((IDataModelImpl) argModel).getDAO();

        // Every field is copied back, including the ones unused for this type, so nulls round-trip
        // unchanged.
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setLevelCode(theDao.getLevelCode());
        argDto.setLevelValue(theDao.getLevelValue());
        argDto.setGridId(theDao.getGridId());
        argDto.setRowId(theDao.getRowId());
        argDto.setColumnId(theDao.getColumnId());
        argDto.setComponentId(theDao.getComponentId());
        argDto.setSortOrder(theDao.getSortOrder());
        argDto.setPropertyCode(theDao.getPropertyCode());
        argDto.setType(theDao.getType());
        argDto.setStringValue(theDao.getStringValue());
        argDto.setDateValue(theDao.getDateValue());
        argDto.setDecimalValue(theDao.getDecimalValue());

        return argDto;
    }
}
