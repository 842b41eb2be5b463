package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.WorkOrderCategory;
import dtv.xst.cleandto.cwo.WorkOrderCategoryProperty;
import dtv.xst.dao.cwo.IWorkOrderCategory;
import dtv.xst.dao.cwo.IWorkOrderCategoryProperty;
import dtv.xst.dao.cwo.WorkOrderCategoryId;
import dtv.xst.dao.cwo.WorkOrderCategoryPropertyId;
import dtv.xst.dao.cwo.impl.WorkOrderCategoryDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
 * Mapper for the WorkOrderCategory Model / DTO.
 * dtv.xst.dao.cwo.impl.WorkOrderCategoryDAO
 * dtv.xst.dao.cwo.IWorkOrderCategory
 */
public class MapperWorkOrderCategory extends AbstractCleanDTOMapper {
    /** operation object maintenance: single instantiation. */
    private static AtomicReference<MapperWorkOrderCategory> ATOMICINSTANCE = new AtomicReference<MapperWorkOrderCategory>();

    /**
     * Factory method to retrieve the mapper instance
     *
     * @return  returns the mapper instance
     */
    public static MapperWorkOrderCategory getInstance() {
        // Concurrent first calls can each create an instance; only the compareAndSet winner is
        // kept.
        MapperWorkOrderCategory mapper = ATOMICINSTANCE.get();
        if(mapper == null) {
            mapper = new MapperWorkOrderCategory();
            // After object creation, it checks to see if ATOMICINSTANCE already set.
            // If not set, it sets ATOMICINSTANCE - atomic op
            // If ATOMICINSTANCE set, it returns the value of ATOMICINSTANCE that was set.
            if(!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                // The losing thread drops its own instance and returns the stored one.
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }

    /** {@inheritDoc} */
    public WorkOrderCategoryId createModelId(WorkOrderCategory argDto) throws Exception {
        // The id is built from the organization and category ids only, and the same fields are
        // copied onto the model below, so the id and the model's key stay consistent.
        WorkOrderCategoryId id = new WorkOrderCategoryId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCategoryId(argDto.getCategoryId());
        return id;
    }

    /** {@inheritDoc} */
    public IWorkOrderCategory dtoToModel(WorkOrderCategory argDto) throws Exception {
       return this.dtoToModel(argDto, null, null);
    }

    /** {@inheritDoc} */
    public IWorkOrderCategory dtoToModel(WorkOrderCategory argDto, IWorkOrderCategory argModel, WorkOrderCategoryId argModelId) throws Exception {
        return this.dtoToModelImpl(argDto, argModel, argModelId);
    }

    /** {@inheritDoc} */
    protected IWorkOrderCategory dtoToModelImpl(WorkOrderCategory argDto, IWorkOrderCategory argModel, WorkOrderCategoryId argModelId) throws Exception {
        // A null DTO maps to null.
        if(argDto == null) {
            return null;
        }

        // Create ModelId if necessary
        WorkOrderCategoryId modelId = (argModelId != null) ? argModelId : this.createModelId(argDto);

        // Create new model if not passed in as parameter
        if(argModel == null) {
            // Only procured when absent, keyed by the supplied id or by one built from the DTO's
            // organization and category ids.
            argModel = this.procureModel(modelId, IWorkOrderCategory.class);
        }

        // Copy over superclass fields
        super.dtoToModelImpl(argDto,argModel,  modelId);

        // Get modelbean
        WorkOrderCategoryDAO theDao = (WorkOrderCategoryDAO)((IDataModelImpl)argModel).getDAO();

        // Copy over all attributes from DTO -> Model
        theDao.setOrganizationId(argDto.getOrganizationId());
        // Null DTO values are copied as well, clearing the matching model fields.
        theDao.setCategoryId(argDto.getCategoryId());
        theDao.setOrgCode(argDto.getOrgCode());
        theDao.setOrgValue(argDto.getOrgValue());
        theDao.setSortOrder(argDto.getSortOrder());
        theDao.setDescription(argDto.getDescription());
        theDao.setPromptForPriceCode(argDto.getPromptForPriceCode());
        theDao.setMaxItemCount(argDto.getMaxItemCount());
        // End copying over all attributes from DTO -> Model

        // One-to-Many Children Relationships.
       Map<WorkOrderCategoryPropertyId, IWorkOrderCategoryProperty> mapOfWorkOrderCategoryPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (WorkOrderCategoryPropertyId)e.getObjectId(), e -> e));
       // Clearing leaves only the properties the DTO lists; properties missing from the DTO are
       // removed from the model.
       argModel.getProperties().clear();
       for (WorkOrderCategoryProperty dtoWorkOrderCategoryProperty : argDto.getProperties()) {
           MapperWorkOrderCategoryProperty mapperWorkOrderCategoryProperty = MapperWorkOrderCategoryProperty.getInstance();
           WorkOrderCategoryPropertyId relModelId = mapperWorkOrderCategoryProperty.createModelId(dtoWorkOrderCategoryProperty);
           // A null from the map means no existing property matched, so the child mapper creates
           // one.
           IWorkOrderCategoryProperty modelWorkOrderCategoryProperty = mapperWorkOrderCategoryProperty.dtoToModel(dtoWorkOrderCategoryProperty,                                                                          mapOfWorkOrderCategoryPropertyModelsById.get(relModelId), relModelId);
           argModel.addWorkOrderCategoryProperty(modelWorkOrderCategoryProperty);
       }

        return argModel;
    }

    /** {@inheritDoc} */
    public WorkOrderCategory modelToDto(IWorkOrderCategory argModel) throws Exception {
        // Passing null makes modelToDtoImpl create a new DTO.
        return this.modelToDtoImpl(argModel, null);
    }

    /** {@inheritDoc} */
    protected WorkOrderCategory modelToDtoImpl(IWorkOrderCategory argModel, WorkOrderCategory argDto) throws Exception {
        // A null model maps to null.
        if(argModel == null) {
            return null;
        }

        // Create new DTO if not passed in as parameter
         if (argDto == null) {
            argDto = new WorkOrderCategory();
        }

        // Copy over superclass fields
        super.modelToDtoImpl(argModel, argDto);

        // Get modelbean
        WorkOrderCategoryDAO theDao = (WorkOrderCategoryDAO)((IDataModelImpl)argModel).getDAO();

        // Copy over all attributes from Model -> DTO
        argDto.setOrganizationId(theDao.getOrganizationId());
        argDto.setCategoryId(theDao.getCategoryId());
        argDto.setOrgCode(theDao.getOrgCode());
        argDto.setOrgValue(theDao.getOrgValue());
        argDto.setSortOrder(theDao.getSortOrder());
        argDto.setDescription(theDao.getDescription());
        argDto.setPromptForPriceCode(theDao.getPromptForPriceCode());
        argDto.setMaxItemCount(theDao.getMaxItemCount());
        // End copying over all attributes from Model -> DTO

        // One-to-Many Children Relationships.
        List<WorkOrderCategoryProperty> listWorkOrderCategoryProperty = new ArrayList<WorkOrderCategoryProperty>();
        for(IWorkOrderCategoryProperty modelWorkOrderCategoryProperty : argModel.getProperties()) {
            listWorkOrderCategoryProperty.add(MapperWorkOrderCategoryProperty.getInstance().modelToDto(modelWorkOrderCategoryProperty));
        }
        argDto.setProperties(listWorkOrderCategoryProperty);


        return argDto;
    }
}
