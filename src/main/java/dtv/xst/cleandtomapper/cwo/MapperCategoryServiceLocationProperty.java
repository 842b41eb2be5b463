package dtv.xst.cleandtomapper.cwo;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.cwo.CategoryServiceLocationProperty;
import dtv.xst.dao.cwo.CategoryServiceLocationPropertyId;
import dtv.xst.dao.cwo.ICategoryServiceLocationProperty;
import dtv.xst.dao.cwo.impl.CategoryServiceLocationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**

    META INFORMATION:

    EntityName:                             MapperCategoryServiceLocationProperty
    DTO:                                    CategoryServiceLocationProperty
    Model/DAO Interface:                    ICategoryServiceLocationProperty
    DAO Implementation:                     CategoryServiceLocationPropertyDAO
 */
public class MapperCategoryServiceLocationProperty extends AbstractCleanDTOMapper {
    /**
     * Holds the one shared mapper; it is filled lazily by getInstance and never reset.
     */
    private static AtomicReference<MapperCategoryServiceLocationProperty> ATOMICINSTANCE
        = new AtomicReference<>();

    /**
     * If creation races, only the first compareAndSet wins, so every caller ends with the same
     * stored instance.
     */
    public static MapperCategoryServiceLocationProperty getInstance() {
        MapperCategoryServiceLocationProperty mapper = ATOMICINSTANCE.get();
        if (mapper == null) {
            mapper = new MapperCategoryServiceLocationProperty();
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
     * @return a CategoryServiceLocationPropertyId with attributes from the model dto
     */
    public CategoryServiceLocationPropertyId createModelId(CategoryServiceLocationProperty argDto) throws Exception {
        // Property code is part of the key, so each property code under one category and service
        // location maps to its own model. The parent mapper uses this id to find the child model
        // to re-use.
        CategoryServiceLocationPropertyId id = new CategoryServiceLocationPropertyId();
        id.setOrganizationId(argDto.getOrganizationId());
        id.setCategoryId(argDto.getCategoryId());
        id.setServiceLocationId(argDto.getServiceLocationId());
        id.setPropertyCode(argDto.getPropertyCode());
        return id;
    }


    /**
     * This method transforms the given DTO into an ICategoryServiceLocationProperty.  The ICategoryServiceLocationProperty
     * instance will be procured for the id created from the DTO.
     *
     * @param argDto The Clean DTO to use for this transformation
     *
     * @return null if the argDto parameter is null, otherwise, an ICategoryServiceLocationProperty with attributes from the Clean DTO
     */
    public ICategoryServiceLocationProperty dtoToModel(CategoryServiceLocationProperty argDto) throws Exception {
        return dtoToModel(argDto,null,null);
    }

    /**
     * This method transforms the given DTO into an ICategoryServiceLocationProperty.  The given ICategoryServiceLocationProperty
     * instance will be re-used if present, otherwise one will be procured for the model id.
     *
     * @param argDto The Clean DTO to use for this transformation
     *
     * @return null if the argDto parameter is null, otherwise, an ICategoryServiceLocationProperty with attributes from the Clean DTO
     */
    public ICategoryServiceLocationProperty dtoToModel(CategoryServiceLocationProperty argDto, ICategoryServiceLocationProperty argModel, CategoryServiceLocationPropertyId argModelId) throws Exception {
        return dtoToModelImpl(argDto, argModel, argModelId);
    }

    /**
     * This method transforms the given DTO into an ICategoryServiceLocationProperty.
     *
     * @param argDto      The Clean DTO to use for this transformation
     *
     * @return null if the argDto parameter is null, otherwise, an ICategoryServiceLocationProperty with attributes from the Clean DTO
     */
    protected ICategoryServiceLocationProperty dtoToModelImpl(CategoryServiceLocationProperty argDto, ICategoryServiceLocationProperty argModel, CategoryServiceLocationPropertyId argModelId) throws Exception {
        if (argDto == null) {
            return null;
        }

        // The parent passes the id it already built for the map lookup, so it is not derived a
        // second time.
        CategoryServiceLocationPropertyId modelId = argModelId != null ? argModelId : createModelId(argDto);
        if (argModel == null) {
            // A model is procured only when the parent found no existing child with this id.
            argModel = procureModel(modelId, ICategoryServiceLocationProperty.class);
        }
        // The base class mapping runs first, so the explicit field copies below take precedence.
        super.dtoToModelImpl(argDto, argModel, modelId);
        // The cast assumes a CategoryServiceLocationPropertyDAO backs the model; anything else
        // throws ClassCastException.
        CategoryServiceLocationPropertyDAO theDao = (CategoryServiceLocationPropertyDAO)((IDataModelImpl)argModel).getDAO();

        theDao.setOrganizationId( argDto.getOrganizationId() );
        theDao.setCategoryId( argDto.getCategoryId() );
        theDao.setServiceLocationId( argDto.getServiceLocationId() );
        theDao.setPropertyCode( argDto.getPropertyCode() );
        // All value fields are copied whatever the type, so values in the fields the type does not
        // use are carried over as given, including nulls.
        theDao.setType( argDto.getType() );
        theDao.setStringValue( argDto.getStringValue() );
        theDao.setDateValue( argDto.getDateValue() );
        theDao.setDecimalValue( argDto.getDecimalValue() );

        return argModel;
    }

    /**
     * This method transforms the given model into a CleanDTO. A new CategoryServiceLocationProperty will be constructed
     * and attributes will be mapped from the model.
     * @param argModel The ICategoryServiceLocationProperty in which to get the CategoryServiceLocationProperty from
     *
     * @return null if the argModel parameter is null, otherwise, a CategoryServiceLocationProperty with attributes from the relevant model instance.
     */
    public CategoryServiceLocationProperty modelToDto(ICategoryServiceLocationProperty argModel) throws Exception {
        return modelToDtoImpl(argModel, null);
    }

    /**
     * This method transforms the given model into a CleanDTO. A new CategoryServiceLocationProperty will be constructed
     * if argDto is null, and attributes will be mapped from the model.
     * @param argModel The ICategoryServiceLocationProperty in which to get the CategoryServiceLocationProperty from
     * @param argDto   The Clean DTO to use for this transformation
     *
     * @return null if the argModel parameter is null, otherwise, a CategoryServiceLocationProperty with attributes from the relevant model instance.
     */
    protected CategoryServiceLocationProperty modelToDtoImpl(ICategoryServiceLocationProperty argModel, CategoryServiceLocationProperty argDto) throws Exception {
        if (argModel == null) {
            return null;
        }

        if (argDto == null) {
            argDto = new CategoryServiceLocationProperty();
        }
        // The base class mapping runs before the explicit copies, which then overwrite the same
        // DTO fields.
        super.modelToDtoImpl(argModel, argDto);
        CategoryServiceLocationPropertyDAO theDao = (CategoryServiceLocationPropertyDAO)((IDataModelImpl)argModel).getDAO();

        argDto.setOrganizationId( theDao.getOrganizationId() );
        argDto.setCategoryId( theDao.getCategoryId() );
        argDto.setServiceLocationId( theDao.getServiceLocationId() );
        argDto.setPropertyCode( theDao.getPropertyCode() );
        argDto.setType( theDao.getType() );
        argDto.setStringValue( theDao.getStringValue() );
        argDto.setDateValue( theDao.getDateValue() );
        argDto.setDecimalValue( theDao.getDecimalValue() );

        return argDto;
    }
}
