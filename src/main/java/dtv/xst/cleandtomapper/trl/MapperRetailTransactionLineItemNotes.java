/*
 * Converts retail transaction line item notes between clean DTOs and persistence models in both
 * directions, through one shared instance from getInstance. There is no subtype dispatch: both
 * public conversions go straight to the Impl methods. Each Impl method runs the inherited base
 * step first, then copies the scalar fields through the model's DAO. It then rebuilds the notes
 * property collection with the notes property mapper, reusing existing property models whose ids
 * match.
 */
package dtv.xst.cleandtomapper.trl;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.trl.RetailTransactionLineItemNotes;
import dtv.xst.cleandto.trl.RetailTransactionLineItemNotesProperty;
import dtv.xst.dao.trl.IRetailTransactionLineItemNotes;
import dtv.xst.dao.trl.IRetailTransactionLineItemNotesProperty;
import dtv.xst.dao.trl.RetailTransactionLineItemNotesId;
import dtv.xst.dao.trl.RetailTransactionLineItemNotesPropertyId;
import dtv.xst.dao.trl.impl.RetailTransactionLineItemNotesDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class MapperRetailTransactionLineItemNotes extends AbstractCleanDTOMapper {
  /**
   * Holds the single shared mapper, filled lazily on first use.
   */
  private static AtomicReference<MapperRetailTransactionLineItemNotes> ATOMICINSTANCE = new AtomicReference<>();

  /**
   * Returns the thread-safe, singleton instance of MapperRetailTransactionLineItemNotes.
   */
  public static MapperRetailTransactionLineItemNotes getInstance() {
    MapperRetailTransactionLineItemNotes mapper = ATOMICINSTANCE.get();
    if (mapper == null) {
      mapper = new MapperRetailTransactionLineItemNotes();
      // Losing the compareAndSet race discards this candidate and returns the stored instance, so
      // all callers share one mapper.
      if (!ATOMICINSTANCE.compareAndSet(null, mapper)) {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }

  /**
   * Creates the ModelId for RetailTransactionLineItemNotes from the attribute values of the specified RetailTransactionLineItemNotes.
   * @return RetailTransactionLineItemNotesId
   */
  public RetailTransactionLineItemNotesId createModelId(RetailTransactionLineItemNotes argDto)
   throws Exception
  {
    // The id holds the six line-item key fields plus NoteSeq, so two notes that differ only in
    // NoteSeq get different ids. A null argDto throws NullPointerException here.
    RetailTransactionLineItemNotesId id = new RetailTransactionLineItemNotesId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setRetailLocationId(argDto.getRetailLocationId());
    id.setBusinessDate(argDto.getBusinessDate());
    id.setWorkstationId(argDto.getWorkstationId());
    id.setNoteSeq(argDto.getNoteSeq());
    id.setTransactionSequence(argDto.getTransactionSequence());
    id.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

    return id;
  }

  /**
   * Converts the specified RetailTransactionLineItemNotes to an IRetailTransactionLineItemNotes.
   * @see #dtoToModel(RetailTransactionLineItemNotes, IRetailTransactionLineItemNotes, RetailTransactionLineItemNotesId)
   */
  public IRetailTransactionLineItemNotes dtoToModel(RetailTransactionLineItemNotes argDto) throws Exception {
    // Null model and id let the full overload derive the id and obtain the model itself.
    return dtoToModel(argDto, null, null);
  }

  /**
   * Converts the specified RetailTransactionLineItemNotes to an IRetailTransactionLineItemNotes.
   * @return IRetailTransactionLineItemNotes
   */
  public IRetailTransactionLineItemNotes dtoToModel(RetailTransactionLineItemNotes argDto,
    IRetailTransactionLineItemNotes argModel,
    RetailTransactionLineItemNotesId argModelId)
   throws Exception
  {
      // Forwards unchanged; a null argDto makes dtoToModelImpl return null.
      return dtoToModelImpl(argDto, argModel, argModelId);
  }

  /**
   * Converts the specified RetailTransactionLineItemNotes to an IRetailTransactionLineItemNotes.
   * @return IRetailTransactionLineItemNotes
   */
  protected IRetailTransactionLineItemNotes dtoToModelImpl(RetailTransactionLineItemNotes argDto,
      IRetailTransactionLineItemNotes argModel,
      RetailTransactionLineItemNotesId argModelId)
    throws Exception
  {
    if (argDto == null) {
      return null;
    }

    // ----- ModelId -----
    RetailTransactionLineItemNotesId modelId = (argModelId != null)
        ? argModelId
        : createModelId(argDto);

    // A model is obtained via procureModel only when none is passed, using the id settled above.
    if (argModel == null) {
      argModel = (IRetailTransactionLineItemNotes)procureModel(modelId, IRetailTransactionLineItemNotes.class);
    }
    super.dtoToModelImpl(argDto, argModel, modelId);

    // ----- Scalar properties -----

    RetailTransactionLineItemNotesDAO theDao = ((RetailTransactionLineItemNotesDAO)(((IDataModelImpl)argModel).getDAO()));

    // The DAO casts require an IDataModelImpl that wraps a RetailTransactionLineItemNotesDAO. The
    // key fields, including NoteSeq, are rewritten from the DTO, so a supplied model takes on the
    // DTO's key values.
    theDao.setOrganizationId(argDto.getOrganizationId());

    theDao.setRetailLocationId(argDto.getRetailLocationId());

    theDao.setBusinessDate(argDto.getBusinessDate());

    theDao.setWorkstationId(argDto.getWorkstationId());

    theDao.setNoteSeq(argDto.getNoteSeq());

    theDao.setTransactionSequence(argDto.getTransactionSequence());

    theDao.setRetailTransactionLineItemSequence(argDto.getRetailTransactionLineItemSequence());

    theDao.setNoteDatetimestamp(argDto.getNoteDatetimestamp());

    theDao.setPosted(argDto.getPosted());

    theDao.setNote(argDto.getNote());

    // ----- RetailTransactionLineItemNotesProperty -----

    // Copy the existing RetailTransactionLineItemNotesProperties to a Map
    java.util.Map<RetailTransactionLineItemNotesPropertyId, IRetailTransactionLineItemNotesProperty> mapOfRetailTransactionLineItemNotesPropertyModelsById = argModel.getProperties().stream().collect(java.util.stream.Collectors.toMap(e -> ((RetailTransactionLineItemNotesPropertyId)e.getObjectId()), e -> e));
    // Existing properties are indexed before this clear so that matching ones can be reused.
    // Duplicate object ids make toMap throw IllegalStateException.
    argModel.getProperties().clear();

    // A DTO property whose id is in the map updates that model in place; otherwise null is passed
    // and the mapper obtains one. Old properties missing from the DTO are not added back.
    for (RetailTransactionLineItemNotesProperty dtoRetailTransactionLineItemNotesProperty : argDto.getProperties()) {
      // Get the mapper
      MapperRetailTransactionLineItemNotesProperty mapperRetailTransactionLineItemNotesProperty = MapperRetailTransactionLineItemNotesProperty.getInstance();

      // Create the ModelId
      RetailTransactionLineItemNotesPropertyId relModelId = mapperRetailTransactionLineItemNotesProperty.createModelId(dtoRetailTransactionLineItemNotesProperty);

      // Find the associated model
      IRetailTransactionLineItemNotesProperty modelRetailTransactionLineItemNotesProperty = mapperRetailTransactionLineItemNotesProperty.dtoToModel(dtoRetailTransactionLineItemNotesProperty, mapOfRetailTransactionLineItemNotesPropertyModelsById.get(relModelId), relModelId);

      // Add it to the model
      argModel.addRetailTransactionLineItemNotesProperty(modelRetailTransactionLineItemNotesProperty);
    }

    return argModel;
  }

  /**
   * Converts the specified IRetailTransactionLineItemNotes to a RetailTransactionLineItemNotes.
   * @return RetailTransactionLineItemNotes
   */
  public RetailTransactionLineItemNotes modelToDto(IRetailTransactionLineItemNotes argModel) throws Exception {
        // Always calls modelToDtoImpl with a null DTO, so a new RetailTransactionLineItemNotes is
        // built each time; a null model returns null.
        return modelToDtoImpl(argModel, null);
  }

  /**
   * Converts the specified IRetailTransactionLineItemNotes to a RetailTransactionLineItemNotes.
   * @return RetailTransactionLineItemNotes
   */
  protected RetailTransactionLineItemNotes modelToDtoImpl(IRetailTransactionLineItemNotes argModel,
      RetailTransactionLineItemNotes argDto)
    throws Exception
  {
    if (argModel == null) {
      return null;
    }

    // Reuses a caller-supplied DTO, or else creates a new one.
    if (argDto == null) {
      argDto = new RetailTransactionLineItemNotes();
    }
    super.modelToDtoImpl(argModel, argDto);

    // ----- Scalar properties -----

    RetailTransactionLineItemNotesDAO theDao = ((RetailTransactionLineItemNotesDAO)(((IDataModelImpl)argModel).getDAO()));

    // Reads through the DAO, which requires the same types as dtoToModelImpl.
    argDto.setOrganizationId(theDao.getOrganizationId());

    argDto.setRetailLocationId(theDao.getRetailLocationId());

    argDto.setBusinessDate(theDao.getBusinessDate());

    argDto.setWorkstationId(theDao.getWorkstationId());

    argDto.setNoteSeq(theDao.getNoteSeq());

    argDto.setTransactionSequence(theDao.getTransactionSequence());

    argDto.setRetailTransactionLineItemSequence(theDao.getRetailTransactionLineItemSequence());

    argDto.setNoteDatetimestamp(theDao.getNoteDatetimestamp());

    argDto.setPosted(theDao.getPosted());

    argDto.setNote(theDao.getNote());

    // ----- RetailTransactionLineItemNotesProperty -----

    List<RetailTransactionLineItemNotesProperty> listRetailTransactionLineItemNotesProperty = new ArrayList<>();

    // Builds a fresh list in the model's iteration order and replaces the DTO's properties with
    // it. A model with no properties produces an empty list.
    for (IRetailTransactionLineItemNotesProperty modelRetailTransactionLineItemNotesProperty : argModel.getProperties()) {
      listRetailTransactionLineItemNotesProperty.add(MapperRetailTransactionLineItemNotesProperty.getInstance().modelToDto(modelRetailTransactionLineItemNotesProperty));
    }

    argDto.setProperties(listRetailTransactionLineItemNotesProperty);

    return argDto;
  }
}
