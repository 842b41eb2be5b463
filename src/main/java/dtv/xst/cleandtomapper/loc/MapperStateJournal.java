package dtv.xst.cleandtomapper.loc;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.loc.StateJournal;
import dtv.xst.cleandto.loc.StateJournalProperty;
import dtv.xst.dao.loc.IStateJournal;
import dtv.xst.dao.loc.IStateJournalProperty;
import dtv.xst.dao.loc.StateJournalId;
import dtv.xst.dao.loc.StateJournalPropertyId;
import dtv.xst.dao.loc.impl.StateJournalDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
  * MapperStateJournal maps arguments of type:
  * CleanDTO StateJournal <-----> Data Model IStateJournal.
  * AbstractCleanDTOMapper provide a interface for cleandto to java model mappers.
  * 
  * Java Model Interface of type: IStateJournal
  * CleanDTO of type: StateJournal
 */
public class MapperStateJournal extends AbstractCleanDTOMapper {

  /**
   * Holds the one shared mapper instance; it starts empty and is filled lazily on the first call
   * to getInstance.
   */
  private static AtomicReference<MapperStateJournal> ATOMICINSTANCE =
      new AtomicReference<MapperStateJournal>();

  /**
   * getInstance retrieves the local singleton instance of type MapperStateJournal.
   * 
   */
  public static MapperStateJournal getInstance() {
    // Lock-free lazy creation: several threads may each build a mapper, but only the first
    // compareAndSet from null wins.
    MapperStateJournal mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperStateJournal();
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
  public StateJournalId createModelId(StateJournal argDto) throws Exception {
    // The key has five parts: organization, retail location, workstation, status type code and
    // state journal id.
    StateJournalId id = new StateJournalId();
    
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setStatusTypcode(argDto.getStatusTypcode());
    id.setStateJournalId(argDto.getStateJournalId());
    return id;
  }

  /**********************************************************************
  * dtoToModel takes a CleanDTO of type StateJournal
  * and converts into Java Model IStateJournal by either procuring the existing model or reusing
  * IStateJournal object or creating a new DAO instance and procuring data model IStateJournal object.
  *
  **********************************************************************/
  public IStateJournal dtoToModel(StateJournal argDto)
      throws Exception {
    // Passing null model and id makes dtoToModelImpl derive the id and procure the model.
    return dtoToModel(argDto, null, null);
  }

  /**********************************************************************
  * dtoToModel takes a CleanDTO of type StateJournal
  * and converts  into Java Model IStateJournal through dtoToModelImpl, using the
  * given model and modelId if provided.
  *
  **********************************************************************/
  public IStateJournal dtoToModel(StateJournal argDto, IStateJournal argModel, StateJournalId argModelId)
      throws Exception {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }

    /**********************************************************************
    * dtoToModelImpl takes a CleanDTO of type StateJournal
    * and converts into Java Model IStateJournal by either procuring the existing model or reusing
    * IStateJournal object or creating a new DAO instance and procuring data model IStateJournal object.
    *
    **********************************************************************/
   protected IStateJournal dtoToModelImpl(StateJournal argDto,
       IStateJournal argModel,
       StateJournalId argModelId)
       throws Exception {
     // A null DTO maps to null rather than failing.
     if (argDto == null) {
       return null;
     }

     // A caller-supplied id wins over one derived from the DTO.
     StateJournalId modelId = (argModelId != null ? argModelId : createModelId(argDto));

     if (argModel == null) {
       // Only when no model is passed in is one procured by id, so a caller's model is updated in
       // place.
       argModel = (IStateJournal) procureModel(modelId, IStateJournal.class);
     }
     // The base mapper runs before the field copy, so any value it sets on these fields is
     // overwritten below.
     super.dtoToModelImpl(argDto, argModel, modelId);
      // The cast requires the model to be backed by a StateJournalDAO.
      StateJournalDAO theDao = (StateJournalDAO)((IDataModelImpl) argModel).getDAO();
      // Every DTO value is copied, nulls included, so a field left unset in the DTO clears the
      // stored value.
      theDao.setOrganizationId(argDto.getOrganizationId());
      theDao.setRetailLocationId(argDto.getRetailLocationId());
      theDao.setWorkstationId(argDto.getWorkstationId());
      theDao.setStatusTypcode(argDto.getStatusTypcode());
      theDao.setStateJournalId(argDto.getStateJournalId());
      theDao.setTimeStamp(argDto.getTimeStamp());
      theDao.setDateValue(argDto.getDateValue());
      theDao.setStringValue(argDto.getStringValue());
      theDao.setDecimalValue(argDto.getDecimalValue());
    // Indexes the existing child models by id so matching DTO entries update them instead of
    // creating duplicates. Collectors.toMap throws IllegalStateException if two existing children
    // share an id.
    Map<StateJournalPropertyId, IStateJournalProperty> mapOfStateJournalPropertyModelsById = argModel.getProperties().stream().collect(Collectors.toMap(e -> (StateJournalPropertyId) e.getObjectId(), e -> e));
    // The child list is cleared after indexing, so existing properties absent from the DTO are
    // dropped from the model.
    argModel.getProperties().clear();
    // The DTO's property list must not be null; an empty list leaves the journal with no
    // properties.
    for (StateJournalProperty dtoStateJournalProperty : argDto.getProperties()) {
      MapperStateJournalProperty mapperStateJournalProperty = MapperStateJournalProperty.getInstance();
      StateJournalPropertyId relModelId = mapperStateJournalProperty.createModelId(dtoStateJournalProperty);
      // The map lookup returns null for a new id, and the child mapper then procures a fresh model
      // for that id.
      IStateJournalProperty modelStateJournalProperty = mapperStateJournalProperty.dtoToModel(dtoStateJournalProperty,(IStateJournalProperty) mapOfStateJournalPropertyModelsById.get(relModelId), relModelId);
      argModel.addStateJournalProperty(modelStateJournalProperty);
    }

     return argModel;
   }

  /******************************************************************************
   * modelToDto takes a Java Model IStateJournal and
   * converts into CleanDTO object of type StateJournal by creating a new
   * CleanDTO and call Java model to CleanDTO modelToDtoImpl
   * method.
   *
   *****************************************************************************/
  public StateJournal modelToDto(IStateJournal argModel)
    throws Exception {
    // Passing null makes modelToDtoImpl create a fresh StateJournal DTO.
    return modelToDtoImpl(argModel, null);
  }
     
  /**********************************************************************
   * modelToDtoImpl takes a Java Model IStateJournal
   * and converts into CleanDTO object StateJournal by populating properties
   * of CleanDTO type StateJournal with the properties from Java
   * Model of type IStateJournal.
   *
   *********************************************************************/
  protected StateJournal modelToDtoImpl(IStateJournal argModel,
    StateJournal argDto) throws Exception {

    // A null model maps to a null DTO.
    if (argModel == null) {
      return null;
    }

    // A caller may pass an existing DTO to fill; otherwise a new one is created.
    if (argDto == null) {
      argDto = new StateJournal();
    }

    super.modelToDtoImpl(argModel, argDto);

       StateJournalDAO theDao = (StateJournalDAO) ((IDataModelImpl) argModel).getDAO();
      argDto.setOrganizationId(theDao.getOrganizationId());
      argDto.setRetailLocationId(theDao.getRetailLocationId());
      argDto.setWorkstationId(theDao.getWorkstationId());
      argDto.setStatusTypcode(theDao.getStatusTypcode());
      argDto.setStateJournalId(theDao.getStateJournalId());
      argDto.setTimeStamp(theDao.getTimeStamp());
      argDto.setDateValue(theDao.getDateValue());
      argDto.setStringValue(theDao.getStringValue());
      argDto.setDecimalValue(theDao.getDecimalValue());
      // A new list is built every time, so the DTO's properties always mirror the model's current
      // children in iteration order.
      List<StateJournalProperty> listStateJournalProperty = new ArrayList();
      for (IStateJournalProperty modelStateJournalProperty : argModel.getProperties()) {
      	listStateJournalProperty.add(MapperStateJournalProperty.getInstance().modelToDto(modelStateJournalProperty));
      }
      argDto.setProperties(listStateJournalProperty);
    return argDto;
  }

}

/*************************************************************************************************
* Census Information
* MapperStateJournal StateJournalProperty IDataRelation M (association/composite)
*
**************************************************************************************************/
