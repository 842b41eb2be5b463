/*
 * Converts warranty journal records between the WarrantyJournal transfer object and the
 * IWarrantyJournal data model, in both directions, including each journal's list of child
 * properties. Going to the model, dtoToModel takes or builds a key, gets a model from procureModel
 * when none is given, and runs the base mapper. It then writes each field straight onto the
 * model's WarrantyJournalDAO and rebuilds the property children through
 * MapperWarrantyJournalProperty. Going back, modelToDto reads the same DAO fields into a new or
 * given transfer object and converts each child with that same helper mapper. The class declares
 * no instance fields, so one shared instance serves all callers.
 */
package dtv.xst.cleandtomapper.itm;

import com.oracle.xstore.cleandtomapper.AbstractCleanDTOMapper;

import dtv.data2.access.impl.IDataModelImpl;
import dtv.xst.cleandto.itm.WarrantyJournal;
import dtv.xst.cleandto.itm.WarrantyJournalProperty;
import dtv.xst.dao.itm.IWarrantyJournal;
import dtv.xst.dao.itm.IWarrantyJournalProperty;
import dtv.xst.dao.itm.WarrantyJournalId;
import dtv.xst.dao.itm.WarrantyJournalPropertyId;
import dtv.xst.dao.itm.impl.WarrantyJournalDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

/**
*  This class manages the mapping from WarrantyJournal to IWarrantyJournal models.
 */
public class MapperWarrantyJournal extends AbstractCleanDTOMapper
{

   /**
    * Holds the shared mapper once it is created; getInstance only sets it when it is still null,
    * so after the first successful set it never changes.
    */
   private static AtomicReference<MapperWarrantyJournal> ATOMICINSTANCE = new AtomicReference<>();

   /**
    * Creates the shared mapper lazily without locking. Two threads may each build an instance, but
    * compareAndSet lets only the first store it. The other thread drops its own copy and returns
    * the stored one, so every caller gets the same object.
    */
   public static MapperWarrantyJournal getInstance()
   {
      MapperWarrantyJournal mapper = ATOMICINSTANCE.get();
      if (mapper == null)
      {
          mapper= new MapperWarrantyJournal();
         if (!ATOMICINSTANCE.compareAndSet(null, mapper))
         {
            return ATOMICINSTANCE.get();
         }
      }
      return mapper;
   }

   /**
    *  Creates the model id for a WarrantyJournal
    *  @param argDto the input WarrantyJournal
    *  @return a new WarrantyJournalId
    */
   public WarrantyJournalId createModelId( WarrantyJournal argDto) throws Exception
   {
      // The key is made of four fields: organization id, warranty type code, warranty number and
      // journal sequence. The same four are also copied onto the DAO in dtoToModelImpl.
      WarrantyJournalId id = new WarrantyJournalId();
      id.setOrganizationId ( argDto.getOrganizationId() );
      id.setWarrantyTypeCode ( argDto.getWarrantyTypeCode() );
      id.setWarrantyNbr ( argDto.getWarrantyNbr() );
      id.setJournalSequence ( argDto.getJournalSequence() );
      return id;
   }
   /**
    *  Converts a WarrantyJournal to an IWarrantyJournal
    *  @param argDto the input WarrantyJournal
    *  @return an IWarrantyJournal
    */
   public IWarrantyJournal dtoToModel(WarrantyJournal argDto) throws Exception
   {
      return dtoToModel(argDto, null, null);
   }

   /**
    *  Converts a WarrantyJournal to an IWarrantyJournal
    *  @param argDto the input WarrantyJournal
    *  @param argModel  models an IWarrantyJournal to be used to convert the WarrantyJournal to an IWarrantyJournal.  This IWarrantyJournal may be null.
    *  @param argModelId the ModelID for the IWarrantyJournal.
    *  @return the input model or a procured IWarrantyJournal.
    */
   public IWarrantyJournal dtoToModel(WarrantyJournal argDto, IWarrantyJournal argModel, WarrantyJournalId argModelId) throws Exception
   {
      return dtoToModelImpl(argDto, argModel, argModelId);
   }   
   protected IWarrantyJournal dtoToModelImpl(WarrantyJournal argDto, IWarrantyJournal  argModel, WarrantyJournalId argModelId) throws Exception
   {
      if (argDto == null)
      {
         return null;
      }
      // An id from the caller is used when given; otherwise the key is derived from the transfer
      // object, so passing a precomputed id avoids building it twice.
      WarrantyJournalId modelId = argModelId != null ? argModelId : createModelId(argDto);
      if (argModel == null)
      {
         argModel = (IWarrantyJournal) procureModel(modelId, IWarrantyJournal.class);
      }
      
      // The base mapper runs first, and the field copies below come after it, so these DAO fields
      // end up with the transfer object's values.
      super.dtoToModelImpl(argDto, argModel, modelId);   

      // Fields are written straight to the DAO behind the model. The model must therefore be an
      // IDataModelImpl backed by a WarrantyJournalDAO, or the casts throw ClassCastException.
      WarrantyJournalDAO theDao = (WarrantyJournalDAO) (((IDataModelImpl)(argModel)).getDAO());
      theDao.setOrganizationId( argDto.getOrganizationId() );
      theDao.setWarrantyTypeCode( argDto.getWarrantyTypeCode() );
      theDao.setWarrantyNbr( argDto.getWarrantyNbr() );
      theDao.setJournalSequence( argDto.getJournalSequence() );
      theDao.setOrgCode( argDto.getOrgCode() );
      theDao.setOrgValue( argDto.getOrgValue() );
      theDao.setTransBusinessDate( argDto.getTransBusinessDate() );
      theDao.setTransRtlLocId( argDto.getTransRtlLocId() );
      theDao.setTransWkstnId( argDto.getTransWkstnId() );
      theDao.setTransTransSeq( argDto.getTransTransSeq() );
      theDao.setWarrantyPlanId( argDto.getWarrantyPlanId() );
      theDao.setWarrantyIssueDate( argDto.getWarrantyIssueDate() );
      theDao.setWarrantyExpirationDate( argDto.getWarrantyExpirationDate() );
      theDao.setStatusCode( argDto.getStatusCode() );
      theDao.setPurchasePrice( argDto.getPurchasePrice() );
      theDao.setCustomerId( argDto.getCustomerId() );
      theDao.setPartyId( argDto.getPartyId() );
      theDao.setCertificateNbr( argDto.getCertificateNbr() );
      theDao.setCertificateCompanyName( argDto.getCertificateCompanyName() );
      theDao.setWarrantyItemId( argDto.getWarrantyItemId() );
      theDao.setWarrantyLineBusinessDate( argDto.getWarrantyLineBusinessDate() );
      theDao.setWarrantyLineRtlLocId( argDto.getWarrantyLineRtlLocId() );
      theDao.setWarrantyLineWkstnId( argDto.getWarrantyLineWkstnId() );
      theDao.setWarrantyLineTransSeq( argDto.getWarrantyLineTransSeq() );
      theDao.setWarrantyLineTransLineItemSeq( argDto.getWarrantyLineTransLineItemSeq() );
      theDao.setCoveredItemId( argDto.getCoveredItemId() );
      theDao.setCoveredLineBusinessDate( argDto.getCoveredLineBusinessDate() );
      theDao.setCoveredLineRtlLocId( argDto.getCoveredLineRtlLocId() );
      theDao.setCoveredLineWkstnId( argDto.getCoveredLineWkstnId() );
      theDao.setCoveredLineTransSeq( argDto.getCoveredLineTransSeq() );
      theDao.setCoveredLineTransLineItemSeq( argDto.getCoveredLineTransLineItemSeq() );
      // Indexes the model's current properties by their object id before the list is cleared. The
      // order matters, because after the clear there would be nothing left to reuse.
      // Collectors.toMap throws IllegalStateException if two existing properties share an id.
      Map<WarrantyJournalPropertyId, IWarrantyJournalProperty> mapOfWarrantyJournalPropertyModelsById =
         argModel.getProperties().stream().collect(Collectors.toMap(e-> ( (WarrantyJournalPropertyId)e.getObjectId()), e-> e));

      // The property list is rebuilt to match the transfer object exactly. For example, with model
      // properties A and B and transfer properties B and C, B's existing model is updated, C gets
      // a newly procured model, and A is no longer in the list.
      argModel.getProperties().clear();

      for (WarrantyJournalProperty dtoWarrantyJournalProperty : argDto.getProperties())
      {
         MapperWarrantyJournalProperty mapperWarrantyJournalProperty = MapperWarrantyJournalProperty.getInstance();

         // The key is computed once here. It is used both to look up an existing model and as the
         // id passed on, so the property mapper does not derive it again.
         WarrantyJournalPropertyId relModelId = mapperWarrantyJournalProperty.createModelId(dtoWarrantyJournalProperty);
         IWarrantyJournalProperty modelWarrantyJournalProperty = mapperWarrantyJournalProperty.dtoToModel(dtoWarrantyJournalProperty,mapOfWarrantyJournalPropertyModelsById.get(relModelId),relModelId);
         argModel.addWarrantyJournalProperty(modelWarrantyJournalProperty);
      }

      return argModel;

   }

   /**
    *  Converts a IWarrantyJournal to an WarrantyJournal
    *  @param argModel the input model
    *  @return a new WarrantyJournal
    */
   public WarrantyJournal modelToDto(IWarrantyJournal argModel) throws Exception
   {
      // Always fills a new WarrantyJournal, since no target object is passed.
      return modelToDtoImpl(argModel, null);
   }

   protected WarrantyJournal modelToDtoImpl(IWarrantyJournal argModel, WarrantyJournal argDto) throws Exception
   {
      if (argModel == null)
      {
         return null;
      }
      // A supplied target is filled and returned as is; a new one is made only when none is given.
      if (argDto == null)
      {
         argDto = new WarrantyJournal();
      }
      super.modelToDtoImpl(argModel ,argDto);

      // Reads each value from the backing WarrantyJournalDAO, using the same field list that
      // dtoToModelImpl writes, so a round trip carries the same fields both ways.
      WarrantyJournalDAO theDao = (WarrantyJournalDAO) (((IDataModelImpl)(argModel)).getDAO());
      argDto.setOrganizationId( theDao.getOrganizationId() );
      argDto.setWarrantyTypeCode( theDao.getWarrantyTypeCode() );
      argDto.setWarrantyNbr( theDao.getWarrantyNbr() );
      argDto.setJournalSequence( theDao.getJournalSequence() );
      argDto.setOrgCode( theDao.getOrgCode() );
      argDto.setOrgValue( theDao.getOrgValue() );
      argDto.setTransBusinessDate( theDao.getTransBusinessDate() );
      argDto.setTransRtlLocId( theDao.getTransRtlLocId() );
      argDto.setTransWkstnId( theDao.getTransWkstnId() );
      argDto.setTransTransSeq( theDao.getTransTransSeq() );
      argDto.setWarrantyPlanId( theDao.getWarrantyPlanId() );
      argDto.setWarrantyIssueDate( theDao.getWarrantyIssueDate() );
      argDto.setWarrantyExpirationDate( theDao.getWarrantyExpirationDate() );
      argDto.setStatusCode( theDao.getStatusCode() );
      argDto.setPurchasePrice( theDao.getPurchasePrice() );
      argDto.setCustomerId( theDao.getCustomerId() );
      argDto.setPartyId( theDao.getPartyId() );
      argDto.setCertificateNbr( theDao.getCertificateNbr() );
      argDto.setCertificateCompanyName( theDao.getCertificateCompanyName() );
      argDto.setWarrantyItemId( theDao.getWarrantyItemId() );
      argDto.setWarrantyLineBusinessDate( theDao.getWarrantyLineBusinessDate() );
      argDto.setWarrantyLineRtlLocId( theDao.getWarrantyLineRtlLocId() );
      argDto.setWarrantyLineWkstnId( theDao.getWarrantyLineWkstnId() );
      argDto.setWarrantyLineTransSeq( theDao.getWarrantyLineTransSeq() );
      argDto.setWarrantyLineTransLineItemSeq( theDao.getWarrantyLineTransLineItemSeq() );
      argDto.setCoveredItemId( theDao.getCoveredItemId() );
      argDto.setCoveredLineBusinessDate( theDao.getCoveredLineBusinessDate() );
      argDto.setCoveredLineRtlLocId( theDao.getCoveredLineRtlLocId() );
      argDto.setCoveredLineWkstnId( theDao.getCoveredLineWkstnId() );
      argDto.setCoveredLineTransSeq( theDao.getCoveredLineTransSeq() );
      argDto.setCoveredLineTransLineItemSeq( theDao.getCoveredLineTransLineItemSeq() );
      // Child properties go into a new list that replaces whatever list the target held, in the
      // order the model returns them. A model with no properties gives an empty list, not null.
      List<WarrantyJournalProperty> listWarrantyJournalProperty = new ArrayList <> ();
      for (IWarrantyJournalProperty modelWarrantyJournalProperty : argModel.getProperties())
      {
         listWarrantyJournalProperty.add(MapperWarrantyJournalProperty.getInstance().modelToDto(modelWarrantyJournalProperty));
      }
      argDto.setProperties(listWarrantyJournalProperty);
      return argDto;
   }


}
