/*
 * Maps the payroll note DTO to its model and back, including the note's child property list, which
 * it delegates item by item to the shared note property mapper. On the way in, the note's key and
 * text are written to the DAO. The model's current child properties are then indexed by id and the
 * list is cleared, and each incoming child DTO updates its matching model or gets a newly procured
 * one. On the way out, the model's properties become a new child DTO list that replaces the DTO's
 * list.
 */
package dtv.xst.cleandtomapper.thr;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.thr.PayrollNotes;
import dtv.xst.cleandto.thr.PayrollNotesProperty;
import dtv.xst.dao.thr.IPayrollNotes;
import dtv.xst.dao.thr.IPayrollNotesProperty;
import dtv.xst.dao.thr.PayrollNotesId;
import dtv.xst.dao.thr.PayrollNotesPropertyId;
import dtv.xst.dao.thr.impl.PayrollNotesDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public class MapperPayrollNotes extends AbstractCleanDTOMapper
{
  /**
   * Holds the shared mapper; it stays null until the first getInstance call stores one.
   */
  private static AtomicReference<MapperPayrollNotes> ATOMICINSTANCE = new AtomicReference<
      MapperPayrollNotes>();


  /**
   * Lazy lock-free singleton: if threads race, compareAndSet keeps the first mapper stored and the
   * others return it.
   */
  public static MapperPayrollNotes getInstance()
  {
    MapperPayrollNotes mapper = ATOMICINSTANCE.get();
    if (mapper == null)
    {
      mapper = new MapperPayrollNotes();
      if (!ATOMICINSTANCE.compareAndSet(null, mapper))
      {
        return ATOMICINSTANCE.get();
      }
    }
    return mapper;
  }


  /**
   * The key has four parts (organization, party, week-ending date, note sequence) and no retail
   * location. argDto must not be null.
   */
  public PayrollNotesId createModelId(final PayrollNotes argDto)
      throws Exception
  {
    PayrollNotesId id = new PayrollNotesId();
    id.setOrganizationId(argDto.getOrganizationId());
    id.setPartyId(argDto.getPartyId());
    id.setWeekEndingDate(argDto.getWeekEndingDate());
    id.setNoteSeq(argDto.getNoteSeq());
    return id;
  }


  public IPayrollNotes dtoToModel(final PayrollNotes argDto)
      throws Exception
  {
    return dtoToModel(argDto, null, null);
  }


  public IPayrollNotes dtoToModel(final PayrollNotes argDto,
      final IPayrollNotes argModel, final PayrollNotesId argModelId)
      throws Exception
  {
    return dtoToModelImpl(argDto, argModel, argModelId);
  }


  @SuppressWarnings("unchecked")
  protected IPayrollNotes dtoToModelImpl(final PayrollNotes argDto,
      final IPayrollNotes argModel, final PayrollNotesId argModelId)
      throws Exception
  {
    if (argDto == null)
    {
      return null;
    }
    // An id passed in by the caller wins over one derived from the DTO.
    PayrollNotesId modelId = (argModelId != null) ? argModelId : createModelId(argDto);
    IPayrollNotes theModel = argModel;

    /** Procure the model when none was passed in */
    if (theModel == null)
    {
      theModel = procureModel(modelId, IPayrollNotes.class);
    }

    /** Copy the common data with the superclass */
    super.dtoToModelImpl(argDto, theModel, modelId);

    // Casts throw ClassCastException unless the model's DAO is a PayrollNotesDAO.
    final PayrollNotesDAO theDao = ((PayrollNotesDAO) ((IDataModelImpl) theModel)
        .getDAO());
    theDao.setOrganizationId(argDto.getOrganizationId());
    theDao.setPartyId(argDto.getPartyId());
    theDao.setWeekEndingDate(argDto.getWeekEndingDate());
    theDao.setNoteSeq(argDto.getNoteSeq());
    theDao.setNoteText(argDto.getNoteText());

    {
      // Existing children are indexed before the clear below, so models for matching incoming rows
      // can still be found. Collectors.toMap throws IllegalStateException on a duplicate id.
      Map<PayrollNotesPropertyId, IPayrollNotesProperty> mapOfPayrollNotesPropertyModelsById = theModel
          .getProperties()
          .stream()
          .collect(
              Collectors.toMap(
                  e ->
                  {
                    return (PayrollNotesPropertyId) e.getObjectId();
                  },
                  e ->
                  {
                    return e;
                  }));

      /**
       * We clear out the old related Models, we will process and add the updated versions from the
       * incoming DTO in the loop that follows
       */
      theModel.getProperties().clear();

      /** Populate related models with the related DTO Data using the Mapper */
      for (final PayrollNotesProperty dtoPayrollNotesProperty : argDto.getProperties())
      {
        // The same shared child mapper is returned on each iteration.
        MapperPayrollNotesProperty mapperPayrollNotesProperty = MapperPayrollNotesProperty
            .getInstance();

        /**
         * Build the model ID of this related DTO, used to look up an existing model for it in the
         * map so that model gets updated instead of a new one being procured.
         */
        PayrollNotesPropertyId relModelId = mapperPayrollNotesProperty.createModelId(dtoPayrollNotesProperty);
        // The lookup uses the id's equals and hashCode. Example: the model holds codes X and Y,
        // and the DTO sends Y only. Y's model is updated in place, while X is not re-added and so
        // leaves the list.
        IPayrollNotesProperty modelPayrollNotesProperty = mapperPayrollNotesProperty
            .dtoToModel(
                dtoPayrollNotesProperty,
                mapOfPayrollNotesPropertyModelsById.get(relModelId),
                relModelId);
        // Children are re-added in the DTO's order. argDto.getProperties() must not be null, or
        // the loop throws NullPointerException.
        theModel.addPayrollNotesProperty(modelPayrollNotesProperty);
      }
    }

    return theModel;
  }


  public PayrollNotes modelToDto(final IPayrollNotes argModel)
      throws Exception
  {
    return modelToDtoImpl(argModel, null);
  }


  protected PayrollNotes modelToDtoImpl(final IPayrollNotes argModel,
      PayrollNotes argDto) throws Exception
  {
    if (argModel == null)
    {
      return null;
    }

    if (argDto == null)
    {
      argDto = new PayrollNotes();
    }
    super.modelToDtoImpl(argModel, argDto);

    final PayrollNotesDAO theDao = ((PayrollNotesDAO) ((IDataModelImpl) argModel)
        .getDAO());
    argDto.setOrganizationId(theDao.getOrganizationId());
    argDto.setPartyId(theDao.getPartyId());
    argDto.setWeekEndingDate(theDao.getWeekEndingDate());
    argDto.setNoteSeq(theDao.getNoteSeq());
    argDto.setNoteText(theDao.getNoteText());

    {
      // A fresh list is built on each call, so the DTO's previous list is replaced, not merged.
      // The order follows the model's list.
      List<PayrollNotesProperty> listPayrollNotesProperty = new ArrayList<PayrollNotesProperty>();
      for (final IPayrollNotesProperty modelPayrollNotesProperty : argModel.getProperties())
      {
        listPayrollNotesProperty.add(MapperPayrollNotesProperty.getInstance()
            .modelToDto(modelPayrollNotesProperty));
      }
      argDto.setProperties(listPayrollNotesProperty);
    }


    return argDto;
  }
}
