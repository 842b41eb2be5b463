package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.CategoryServiceLocation;
import dtv.xst.cleandto.cwo.CategoryServiceLocationProperty;
import dtv.xst.cleandto.cwo.ServiceLocation;
import dtv.xst.dao.cwo.CategoryServiceLocationId;
import dtv.xst.dao.cwo.CategoryServiceLocationPropertyId;
import dtv.xst.dao.cwo.ICategoryServiceLocation;
import dtv.xst.dao.cwo.ICategoryServiceLocationProperty;
import dtv.xst.dao.cwo.IServiceLocation;
import dtv.xst.dao.cwo.impl.CategoryServiceLocationDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**

    META INFORMATION:

    EntityName:                             MapperCategoryServiceLocation
    DTO:                                    CategoryServiceLocation
    Model/DAO Interface:                    ICategoryServiceLocation
    DAO Implementation:                     CategoryServiceLocationDAO
 */
public class MapperCategoryServiceLocation extends AbstractCleanDTOMapper {
    /**
     * Holds the one shared mapper; it is filled lazily by getInstance and never reset.
     */
    private static AtomicReference<MapperCategoryServiceLocation> ATOMICINSTANCE
        = new AtomicReference<>();

    /**
     * Two threads may both build a mapper, but only the first compareAndSet wins, and the loser
     * returns the stored one, so every caller gets the same instance.
     */
    public static MapperCategoryServiceLocation getInstance() {
        MapperCategoryServiceLocation mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCategoryServiceLocation();
            if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
                return ATOMICINSTANCE.get();
            }
        }
        return mapper;
    }


    /**
     * Create a model id for the matching entity in the data model from the CleanDTO.
     *
     * @param argDto The model dto to use as the parameter
     *
     * @return a CategoryServiceLocationId with attributes from the model dto
     */
    public CategoryServiceLocationId createModelId(CategoryServiceLocation argDto) throws Exception {
        // The id is built only from the three key fields, so two DTOs that agree on organization,
        // category and service location map to the same model.
        CategoryServiceLocationId id = new CategoryServiceLocationId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCategoryId(argDto.getCategoryId());
        id.setServiceLocationId(argDto.getServiceLocationId());
        return id;
    }


    /**
     * This method transforms the given DTO into an ICategoryServiceLocation.  The ICategoryServiceLocation
     * instance will be procured for the id created from the DTO.
     *
     * @param argDto The Clean DTO to use for this transformation
     *
     * @return null if the argDto parameter is null, otherwise, an ICategoryServiceLocation with attributes from the Clean DTO
     */
    public ICategoryServiceLocation dtoToModel(CategoryServiceLocation argDto) throws Exception {
        return dtoToModel(argDto,null,null);
    }

    /**
     * This method transforms the given DTO into an ICategoryServiceLocation.  The given ICategoryServiceLocation
     * instance will be re-used if present, otherwise one will be procured for the model id.
     *
     * @param argDto The Clean DTO to use for this transformation
     *
     * @return null if the argDto parameter is null, otherwise, an ICategoryServiceLocation with attributes from the Clean DTO
     */
    public ICategoryServiceLocation dtoToModel(CategoryServiceLocation argDto, ICategoryServiceLocation argModel, CategoryServiceLocationId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * This method transforms the given DTO into an ICategoryServiceLocation.
     *
     * @param argDto      The Clean DTO to use for this transformation
     *
     * @return null if the argDto parameter is null, otherwise, an ICategoryServiceLocation with attributes from the Clean DTO
     */
    protected ICategoryServiceLocation dtoToModelImpl(CategoryServiceLocation argDto, ICategoryServiceLocation argModel, CategoryServiceLocationId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // A caller-supplied id wins over one derived from the DTO, which lets a parent pass the id
        // it already computed for a child lookup.
        CategoryServiceLocationId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // A model is procured only when none was passed in, so an existing model is updated in
            // place rather than replaced.
            argModel = procureModel(modelId, ICategoryServiceLocation.class);
        }
        // The base class mapping runs before the field copies below, so a field set here overrides
        // anything the base class set for the same DAO property.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast assumes the model is backed by a CategoryServiceLocationDAO; any other
        // implementation throws ClassCastException here.
        CategoryServiceLocationDAO theDao = (CategoryServiceLocationDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId( argDto.getOrganizationId() );
        theDao.setCategoryId( argDto.getCategoryId() );
        theDao.setServiceLocationId( argDto.getServiceLocationId() );
        theDao.setOrgCode( argDto.getOrgCode() );
        theDao.setOrgValue( argDto.getOrgValue() );
        theDao.setLeadTimeQuantity( argDto.getLeadTimeQuantity() );
        theDao.setLeadTimeUnit( argDto.getLeadTimeUnit() );
        theDao.setCreateShipment( argDto.getCreateShipment() );
        ServiceLocation categoryServiceLocation = argDto.getCategoryServiceLocation();
        // A null related service location leaves the model's existing one in place rather than
        // clearing it.
        if (categoryServiceLocation != null) {
            argModel.setCategoryServiceLocation(MapperServiceLocation.getInstance().dtoToModel(categoryServiceLocation));
        }
        // existing child models are re-used when their id matches a DTO child
        Map<CategoryServiceLocationPropertyId, ICategoryServiceLocationProperty> mapOfCategoryServiceLocationPropertyModelsById = argModel.getProperties()
            .stream()
            .collect(Collectors.toMap(
                e -> (CategoryServiceLocationPropertyId)e.getObjectId(),
                e -> e
            ));
        // The map of old children is taken before the clear, so matching children survive the
        // rebuild. Children whose id is absent from the DTO are dropped, and a null DTO property
        // list throws NullPointerException. Collectors.toMap throws IllegalStateException if two
        // existing children share an id.
        argModel.getProperties().clear();        for ( CategoryServiceLocationProperty dtoCategoryServiceLocationProperty : argDto.getProperties() ) {
            MapperCategoryServiceLocationProperty mapperCategoryServiceLocationProperty = MapperCategoryServiceLocationProperty.getInstance();
            CategoryServiceLocationPropertyId relModelId = mapperCategoryServiceLocationProperty.createModelId(dtoCategoryServiceLocationProperty);
            // The map lookup yields null for a new id, and the child mapper then procures a fresh
            // model for it.
            ICategoryServiceLocationProperty modelCategoryServiceLocationProperty = mapperCategoryServiceLocationProperty.dtoToModel(dtoCategoryServiceLocationProperty, mapOfCategoryServiceLocationPropertyModelsById.get(relModelId), relModelId);
            argModel.addCategoryServiceLocationProperty( modelCategoryServiceLocationProperty );
        }

        return argModel;
    }

    /**
     * This method transforms the given model into a CleanDTO. A new CategoryServiceLocation will be constructed
     * and attributes will be mapped from the model.
     * @param argModel The ICategoryServiceLocation in which to get the CategoryServiceLocation from
     *
     * @return null if the argModel parameter is null, otherwise, a CategoryServiceLocation with attributes from the relevant model instance.
     */
    public CategoryServiceLocation modelToDto(ICategoryServiceLocation argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * This method transforms the given model into a CleanDTO. A new CategoryServiceLocation will be constructed
     * if argDto is null, and attributes will be mapped from the model.
     * @param argModel The ICategoryServiceLocation in which to get the CategoryServiceLocation from
     * @param argDto   The Clean DTO to use for this transformation
     *
     * @return null if the argModel parameter is null, otherwise, a CategoryServiceLocation with attributes from the relevant model instance.
     */
    protected CategoryServiceLocation modelToDtoImpl(ICategoryServiceLocation argModel, CategoryServiceLocation argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new CategoryServiceLocation();
        }
        super.modelToDtoImpl(argModel, argDto);
        CategoryServiceLocationDAO theDao = (CategoryServiceLocationDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId( theDao.getOrganizationId() );
        argDto.setCategoryId( theDao.getCategoryId() );
        argDto.setServiceLocationId( theDao.getServiceLocationId() );
        argDto.setOrgCode( theDao.getOrgCode() );
        argDto.setOrgValue( theDao.getOrgValue() );
        argDto.setLeadTimeQuantity( theDao.getLeadTimeQuantity() );
        argDto.setLeadTimeUnit( theDao.getLeadTimeUnit() );
        argDto.setCreateShipment( theDao.getCreateShipment() );
        IServiceLocation categoryServiceLocation = argModel.getCategoryServiceLocation();
        // A null related service location leaves the DTO field unset, or untouched when a DTO was
        // passed in.
        if (categoryServiceLocation != null) {
            argDto.setCategoryServiceLocation(MapperServiceLocation.getInstance().modelToDto(categoryServiceLocation));
        }
        // The DTO gets a new list in model order rather than having items merged into an existing
        // one.
        List<CategoryServiceLocationProperty> listCategoryServiceLocationProperty = new ArrayList<>();        for (ICategoryServiceLocationProperty modelCategoryServiceLocationProperty : argModel.getProperties() ) {
            listCategoryServiceLocationProperty.add(MapperCategoryServiceLocationProperty.getInstance().modelToDto(modelCategoryServiceLocationProperty));
        }
        argDto.setProperties( listCategoryServiceLocationProperty );

        return argDto;
    }
}
