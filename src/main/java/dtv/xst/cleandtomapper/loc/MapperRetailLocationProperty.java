package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.RetailLocationProperty;
import dtv.xst.dao.loc.IRetailLocationProperty;
import dtv.xst.dao.loc.RetailLocationPropertyId;
import dtv.xst.dao.loc.impl.RetailLocationPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
  * MapperRetailLocationProperty maps arguments of type:
  * CleanDTO RetailLocationProperty <-----> Data Model IRetailLocationProperty.
  * AbstractCleanDTOMapper provide a interface for cleandto to java model mappers.
  * 
  * Java Model Interface of type: IRetailLocationProperty
  * CleanDTO of type: RetailLocationProperty
 */
public class MapperRetailLocationProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the one shared mapper instance; it starts empty and is filled lazily on the first call
   * to getInstance.
   */
  private static AtomicReference<MapperRetailLocationProperty> ATOMICINSTANCE =
      new AtomicReference<MapperRetailLocationProperty>();

  /**
   * getInstance retrieves the local singleton instance of type MapperRetailLocationProperty.
   * 
   */
  public static MapperRetailLocationProperty getInstance() {
    // Lock-free lazy creation: several threads may each build a mapper, but only the first
    // compareAndSet from null wins.
    MapperRetailLocationProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperRetailLocationProperty();
      // Losing the race means another thread has already stored its instance, so that one is
      // returned and every caller shares the same object.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
      return mapper;
  }
  
  /**
   * createModelId is a method to create java model id from CleanDTO id.
   * 
   *
   */
  public RetailLocationPropertyId createModelId(RetailLocationProperty argDto) throws Exception {
    // The key is organization id, retail location id and property code, so each location has at
    // most one property per code.
    RetailLocationPropertyId id = new RetailLocationPropertyId();
    
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**********************************************************************
  * dtoToModel takes a CleanDTO of type RetailLocationProperty
  * and converts into Java Model IRetailLocationProperty by either procuring the existing model or reusing
  * IRetailLocationProperty object or creating a new DAO instance and procuring data model IRetailLocationProperty object.
  *
  **********************************************************************/
  public IRetailLocationProperty dtoToModel(RetailLocationProperty argDto)
      throws Exception {
    // Passing null model and id makes dtoToModelImpl derive the id from the DTO and procure the
    // model itself.
    return dtoToModel(argDto, null, null);
  }

  /**********************************************************************
  * dtoToModel takes a CleanDTO of type RetailLocationProperty
  * and converts  into Java Model IRetailLocationProperty through dtoToModelImpl, using the
  * given model and modelId if provided.
  *
  **********************************************************************/
  public IRetailLocationProperty dtoToModel(RetailLocationProperty argDto, IRetailLocationProperty argModel, RetailLocationPropertyId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

    /**********************************************************************
    * dtoToModelImpl takes a CleanDTO of type RetailLocationProperty
    * and converts into Java Model IRetailLocationProperty by either procuring the existing model or reusing
    * IRetailLocationProperty object or creating a new DAO instance and procuring data model IRetailLocationProperty object.
    *
    **********************************************************************/
   protected IRetailLocationProperty dtoToModelImpl(RetailLocationProperty argDto,
       IRetailLocationProperty argModel,
       RetailLocationPropertyId argModelId)
       throws Exception {
     // A null DTO maps to null rather than failing.
     if (argDto == null) {
       return null;
     }

     // A caller-supplied id wins over one derived from the DTO; the parent mapper passes in the id
     // it already used for its lookup.
     RetailLocationPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));

     if (argModel == null) {
       // Only when no existing model was found or passed in is one procured by id.
       argModel = (IRetailLocationProperty) procureModel(modelId, IRetailLocationProperty.class);
     }
     // The base mapper runs before the field copy, so any value it sets on these fields is
     // overwritten below.
     super.dtoToModelImpl(argDto, argModel, modelId);
      // The cast requires the model to be backed by a RetailLocationPropertyDAO.
      RetailLocationPropertyDAO theDao = (RetailLocationPropertyDAO)((IDataModelImpl) argModel).getDAO();
      // All value fields are copied as-is, nulls included, so unset DTO values clear the stored
      // ones.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

     return argModel;
   }

  /******************************************************************************
   * modelToDto takes a Java Model IRetailLocationProperty and
   * converts into CleanDTO object of type RetailLocationProperty by creating a new
   * CleanDTO and call Java model to CleanDTO modelToDtoImpl
   * method.
   *
   *****************************************************************************/
  public RetailLocationProperty modelToDto(IRetailLocationProperty argModel)
    throws Exception {
    // Passing null makes modelToDtoImpl create a fresh RetailLocationProperty DTO.
    return modelToDtoImpl(argModel, null);
  }
     
  /**********************************************************************
   * modelToDtoImpl takes a Java Model IRetailLocationProperty
   * and converts into CleanDTO object RetailLocationProperty by populating properties
   * of CleanDTO type RetailLocationProperty with the properties from Java
   * Model of type IRetailLocationProperty.
   *
   *********************************************************************/
  protected RetailLocationProperty modelToDtoImpl(IRetailLocationProperty argModel,
    RetailLocationProperty argDto) throws Exception {

    // A null model maps to a null DTO.
    if (argModel == null) {
      return null;
    }

    // A caller may pass an existing DTO to fill; otherwise a new one is created.
    if (argDto == null) {
      argDto = new RetailLocationProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

       RetailLocationPropertyDAO theDao = (RetailLocationPropertyDAO) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
    return argDto;
  }

}
