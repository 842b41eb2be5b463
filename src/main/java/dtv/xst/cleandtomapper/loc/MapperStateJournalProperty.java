package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.StateJournalProperty;
import dtv.xst.dao.loc.IStateJournalProperty;
import dtv.xst.dao.loc.StateJournalPropertyId;
import dtv.xst.dao.loc.impl.StateJournalPropertyDAO;

import java.util.concurrent.atomic.AtomicReference;

/**
  * MapperStateJournalProperty maps arguments of type:
  * CleanDTO StateJournalProperty <-----> Data Model IStateJournalProperty.
  * AbstractCleanDTOMapper provide a interface for cleandto to java model mappers.
  * 
  * Java Model Interface of type: IStateJournalProperty
  * CleanDTO of type: StateJournalProperty
 */
public class MapperStateJournalProperty extends AbstractCleanDTOMapper {

  /**
   * Holds the one shared mapper instance; it starts empty and is filled lazily on the first call
   * to getInstance.
   */
  private static AtomicReference<MapperStateJournalProperty> ATOMICINSTANCE =
      new AtomicReference<MapperStateJournalProperty>();

  /**
   * getInstance retrieves the local singleton instance of type MapperStateJournalProperty.
   * 
   */
  public static MapperStateJournalProperty getInstance() {
    // Lock-free lazy creation: several threads may each build a mapper, but only the first
    // compareAndSet from null wins.
    MapperStateJournalProperty mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperStateJournalProperty();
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
  public StateJournalPropertyId createModelId(StateJournalProperty argDto) throws Exception {
    // The key is the parent journal's five key parts plus the property code, so each journal has
    // at most one property per code.
    StateJournalPropertyId id = new StateJournalPropertyId();
    
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setStatusTypcode(argDto.getStatusTypcode());
    id.setStateJournalId(argDto.getStateJournalId());
    id.setPropertyCode(argDto.getPropertyCode());
    return id;
  }

  /**********************************************************************
  * dtoToModel takes a CleanDTO of type StateJournalProperty
  * and converts into Java Model IStateJournalProperty by either procuring the existing model or reusing
  * IStateJournalProperty object or creating a new DAO instance and procuring data model IStateJournalProperty object.
  *
  **********************************************************************/
  public IStateJournalProperty dtoToModel(StateJournalProperty argDto)
      throws Exception {
    // Passing null model and id makes dtoToModelImpl derive the id and procure the model.
    return dtoToModel(argDto, null, null);
  }

  /**********************************************************************
  * dtoToModel takes a CleanDTO of type StateJournalProperty
  * and converts  into Java Model IStateJournalProperty through dtoToModelImpl, using the
  * given model and modelId if provided.
  *
  **********************************************************************/
  public IStateJournalProperty dtoToModel(StateJournalProperty argDto, IStateJournalProperty argModel, StateJournalPropertyId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

    /**********************************************************************
    * dtoToModelImpl takes a CleanDTO of type StateJournalProperty
    * and converts into Java Model IStateJournalProperty by either procuring the existing model or reusing
    * IStateJournalProperty object or creating a new DAO instance and procuring data model IStateJournalProperty object.
    *
    **********************************************************************/
   protected IStateJournalProperty dtoToModelImpl(StateJournalProperty argDto,
       IStateJournalProperty argModel,
       StateJournalPropertyId argModelId)
       throws Exception {
     // A null DTO maps to null rather than failing.
     if (argDto == null) {
       return null;
     }

     // A caller-supplied id wins over one derived from the DTO; the parent mapper passes in the id
     // it already used for its lookup.
     StateJournalPropertyId modelId = (argModelId != null ? argModelId : createModelId(argDto));

     if (argModel == null) {
       // Only when no existing model was found or passed in is one procured by id.
       argModel = (IStateJournalProperty) procureModel(modelId, IStateJournalProperty.class);
     }
     // The base mapper runs before the field copy, so any value it sets on these fields is
     // overwritten below.
     super.dtoToModelImpl(argDto, argModel, modelId);
      // The cast requires the model to be backed by a StateJournalPropertyDAO.
      StateJournalPropertyDAO theDao = (StateJournalPropertyDAO)((IDataModelImpl) argModel).getDAO();
      // All key and value fields are copied as-is, nulls included, so unset DTO values clear the
      // stored ones.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setWorkstationId(argDto.getWorkstationId());
      theDao.setStatusTypcode(argDto.getStatusTypcode());
      theDao.setStateJournalId(argDto.getStateJournalId());
      theDao.setPropertyCode(argDto.getPropertyCode());
      theDao.setType(argDto.getType());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setDecimalValue(argDto.getDecimalValue());

     return argModel;
   }

  /******************************************************************************
   * modelToDto takes a Java Model IStateJournalProperty and
   * converts into CleanDTO object of type StateJournalProperty by creating a new
   * CleanDTO and call Java model to CleanDTO modelToDtoImpl
   * method.
   *
   *****************************************************************************/
  public StateJournalProperty modelToDto(IStateJournalProperty argModel)
    throws Exception {
    // Passing null makes modelToDtoImpl create a fresh StateJournalProperty DTO.
    return modelToDtoImpl(argModel, null);
  }
     
  /**********************************************************************
   * modelToDtoImpl takes a Java Model IStateJournalProperty
   * and converts into CleanDTO object StateJournalProperty by populating properties
   * of CleanDTO type StateJournalProperty with the properties from Java
   * Model of type IStateJournalProperty.
   *
   *********************************************************************/
  protected StateJournalProperty modelToDtoImpl(IStateJournalProperty argModel,
    StateJournalProperty argDto) throws Exception {

    // A null model maps to a null DTO.
    if (argModel == null) {
      return null;
    }

    // A caller may pass an existing DTO to fill; otherwise a new one is created.
    if (argDto == null) {
      argDto = new StateJournalProperty();
    }

    super.modelToDtoImpl(argModel, argDto);

       StateJournalPropertyDAO theDao = (StateJournalPropertyDAO) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setWorkstationId(theDao.getWorkstationId());
      argDto.setStatusTypcode(theDao.getStatusTypcode());
      argDto.setStateJournalId(theDao.getStateJournalId());
      argDto.setPropertyCode(theDao.getPropertyCode());
      argDto.setType(theDao.getType());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
    return argDto;
  }

}
